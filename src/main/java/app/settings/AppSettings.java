/*
 * The home screen's settings, one object for the whole app (callers also named it
 * settings.AppSettings, app.device.AppSettings, app.effects.AppSettings and E2.AppSettings). Every
 * value lives in the SharedPreferences file "settings" and, while the app runs, in a Compose state
 * so the screens that read it recompose when it changes. load(context) reads the file once per
 * process; each setter writes the state first and then the file (apply, so the disk may lag).
 * Callers that write a state directly (GuardAction, DispatchLambda) write the file themselves under
 * the keys named here.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.wallpaper.media.Quality;

import D.k0_2;
import D.n0_2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    /** The application context, set by load; the setters need it to write the file. */
    public static Context appContext;

    /** SHA-256 (hex) of the kids-lock PIN, or null while no PIN is set. */
    public static volatile String pinHash;

    /** Minutes a photo stays up when the wallpaper rotates photos. */
    public static final List<Integer> photoMinuteOptions = Collections.unmodifiableList(Arrays.asList(1, 5, 15, 30, 60));

    // Kids lock and layout.
    public static final n0_2<Boolean> pinArrows = new n0_2<>(false);
    public static final n0_2<Boolean> homeLocked = new n0_2<>(false);
    public static final k0_2 columnsState = new k0_2(6);
    public static final n0_2<Set<String>> pinnedInputsState = new n0_2<>(Collections.emptySet());
    public static final n0_2<Set<String>> hiddenSourcesState = new n0_2<>(Collections.emptySet());
    public static final n0_2<FocusStyle> focusStyleState = new n0_2<>(FocusStyle.Glow);

    // Wallpaper and screensaver (the three switches of the phone page's /api/setting).
    public static final n0_2<Boolean> wallpaperAlwaysMoves = new n0_2<>(false);
    public static final n0_2<Boolean> alwaysMoves = wallpaperAlwaysMoves;
    public static final n0_2<Boolean> screensaverClock = new n0_2<>(true);
    public static final n0_2<Boolean> saverClock = screensaverClock;
    public static final n0_2<Boolean> weather = new n0_2<>(false);
    public static final n0_2<Quality> quality = new n0_2<>(Quality.Hd);
    public static final n0_2<Integer> screensaverMinutes$delegate = new n0_2<>(10);
    public static final n0_2<Boolean> backStartsScreensaver$delegate = new n0_2<>(false);
    /** Photo rotation minutes; photoTimer and photoMinutes are the same state. */
    public static final MinutesState photoMinutes = new MinutesState(15);
    public static final MinutesState photoTimer = photoMinutes;

    // Shelf and clock.
    public static final n0_2<Boolean> shelfBackdrop = new n0_2<>(true);
    public static final n0_2<Boolean> clockAboveShelf = new n0_2<>(false);
    public static final n0_2<Boolean> clockAtEnd = new n0_2<>(false);
    public static final n0_2<Boolean> pagingDisabled = new n0_2<>(false);
    public static final n0_2<Boolean> expandAllRows = new n0_2<>(false);
    public static final n0_2<Boolean> keepCaptionOpaque = new n0_2<>(false);
    public static final n0_2<Boolean> oneRow = new n0_2<>(false);
    public static final n0_2<Boolean> peek = new n0_2<>(true);
    public static final n0_2<Boolean> names = new n0_2<>(true);
    public static final n0_2<Boolean> cecSwitch = new n0_2<>(false);
    public static final n0_2<ClockSetting> clockHours = new n0_2<>(ClockSetting.System);
    public static final n0_2<ClockSetting> clockSetting$delegate = clockHours;
    public static final n0_2<EffectsMode> effectsMode = new n0_2<>(EffectsMode.Auto);
    public static final n0_2<SoundsKind> soundsState = new n0_2<>(SoundsKind.Aerial);

    // What the box opens at start: a TV input id or an app key (package).
    public static final n0_2<String> bootInputState = new n0_2<>(null);
    public static final n0_2<String> bootAppState = new n0_2<>(null);

    private static boolean loaded;

    /** Changes every time load or a setter changes something; screens key their caches on it. */
    public static final k0_2 state = new k0_2(0);

    private AppSettings() {
    }

    /** Reads the settings file into the states, once per process (per application context). */
    public static synchronized void load(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (loaded && app == appContext) return;
        appContext = app;
        SharedPreferences p = prefs();
        pinHash = p.getString("pin_hash", null);
        pinArrows.setValue(p.getBoolean("pin_arrows", false));
        homeLocked.setValue(p.getBoolean("home_locked", false));
        columnsState.i(p.getInt("columns", 6));
        pinnedInputsState.setValue(new LinkedHashSet<>(p.getStringSet("pinned_inputs", Collections.emptySet())));
        hiddenSourcesState.setValue(new LinkedHashSet<>(p.getStringSet("hidden_sources", Collections.emptySet())));
        focusStyleState.setValue(FocusStyle.fromKey(p.getString("focus_style", null)));
        wallpaperAlwaysMoves.setValue(p.getBoolean("wallpaper_always_moves", false));
        screensaverClock.setValue(p.getBoolean("screensaver_clock", true));
        weather.setValue(p.getBoolean("show_weather", false));
        quality.setValue(Quality.fromKey(p.getString("film_quality", null)));
        screensaverMinutes$delegate.setValue(p.getInt("screensaver_minutes", 10));
        backStartsScreensaver$delegate.setValue(p.getBoolean("back_starts_screensaver", false));
        photoMinutes.i(p.getInt("photo_minutes", 15));
        shelfBackdrop.setValue(p.getBoolean("shelf_backdrop", true));
        clockAboveShelf.setValue(p.getBoolean("clock_above_shelf", false));
        clockAtEnd.setValue(p.getBoolean("clock_at_end", false));
        pagingDisabled.setValue(p.getBoolean("paging_disabled", false));
        expandAllRows.setValue(p.getBoolean("expand_all_rows", false));
        keepCaptionOpaque.setValue(p.getBoolean("keep_caption_opaque", false));
        oneRow.setValue(p.getBoolean("one_row", false));
        peek.setValue(p.getBoolean("peek", true));
        names.setValue(p.getBoolean("show_names", true));
        cecSwitch.setValue(p.getBoolean("cec_switch", false));
        clockHours.setValue(ClockSetting.fromHours(p.getString("clock_hours", null)));
        effectsMode.setValue(EffectsMode.fromKey(p.getString("effects", null)));
        soundsState.setValue(SoundsKind.fromValue(p.getString("ui_sounds_kind", null)));
        bootInputState.setValue(p.getString("boot_input", null));
        bootAppState.setValue(p.getString("boot_app", null));
        customIconState.setValue(p.getString("custom_icon", null));
        customIconShown.setValue(p.getBoolean("custom_icon_shown", false));
        autoStartState.setValue(p.getBoolean("auto_start", false));
        loaded = true;
        changed();
    }

    /** The settings file; throws "app" (as the callers do) before load has run. */
    public static SharedPreferences prefs() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("lateinit property app has not been initialized");
        }
        return context.getSharedPreferences("settings", 0);
    }

    private static void changed() {
        state.i(state.h() + 1);
    }

    private static void putBoolean(n0_2<Boolean> holder, String key, boolean on) {
        holder.setValue(on);
        prefs().edit().putBoolean(key, on).apply();
        changed();
    }

    /** The state counter's value (see state). */
    public static int current() {
        return state.h();
    }

    // ---- kids-lock PIN -------------------------------------------------------------------

    /** SHA-256 of the PIN's UTF-8 bytes, as lower-case hex. */
    public static String hashPin(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isPinSet() {
        return pinHash != null;
    }

    /** Keeps pin as the kids-lock PIN (its hash, in the settings file under pin_hash). */
    public static void setPin(String pin) {
        pinHash = hashPin(pin);
        prefs().edit().putString("pin_hash", pinHash).apply();
        changed();
    }

    /** True when pin is the kids-lock PIN; with none set every PIN is wrong. */
    public static boolean checkPin(String pin) {
        return pinHash != null && pinHash.equals(hashPin(pin));
    }

    /** Configured = a PIN exists; without one the home screen asks to create it first. */
    public static boolean isConfigured() {
        return isPinSet();
    }

    /** The family settings screen's gateway row is shown when a cloud gateway is set. */
    public static boolean isExtraEnabled() {
        return app.quiz.GatewayClient.INSTANCE.hasGatewayUrl();
    }

    /** The id of the selected wallpaper ("photos:rotate" while imported photos take turns). */
    public static String currentSource() {
        return app.wallpaper.media.AerialBackdrop.INSTANCE.getScreensaverId();
    }

    // ---- layout ---------------------------------------------------------------------------

    public static boolean isLayoutLocked() {
        return homeLocked.getValue();
    }

    /** Locks (true) or unlocks the home layout; SwitchProvider kinds 14 and 15 are its two actions. */
    public static void update(boolean locked) {
        putBoolean(homeLocked, "home_locked", locked);
    }

    /** Tiles per shelf row; always at least 1 (it divides focus indexes). */
    public static int columns() {
        return Math.max(1, columnsState.h());
    }

    public static int columnCount() {
        return columns();
    }

    public static int gridColumns() {
        return columns();
    }

    public static Set<String> pinnedInputs() {
        return pinnedInputsState.getValue();
    }

    public static Set<String> hiddenSources() {
        return hiddenSourcesState.getValue();
    }

    public static boolean showNames() {
        return names.getValue();
    }

    public static FocusStyle focusStyle() {
        return focusStyleState.getValue();
    }

    public static FocusStyle focusMode() {
        return focusStyle();
    }

    public static void setFocusStyle(FocusStyle style) {
        focusStyleState.setValue(style);
        prefs().edit().putString("focus_style", style.key).apply();
        changed();
    }

    public static boolean isClockAtEnd() {
        return clockAtEnd.getValue();
    }

    /** True when the device language lays text out right to left. */
    public static boolean isRightToLeft() {
        Context context = appContext;
        return context != null
                && context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    // ---- wallpaper, screensaver, weather ---------------------------------------------------

    public static boolean showWeather() {
        return weather.getValue();
    }

    public static boolean weatherEnabled() {
        return showWeather();
    }

    public static void setShowWeather(boolean on) {
        putBoolean(weather, "show_weather", on);
    }

    public static void setScreensaverClock(boolean on) {
        putBoolean(screensaverClock, "screensaver_clock", on);
    }

    public static void setWallpaperAlwaysMoves(boolean on) {
        putBoolean(wallpaperAlwaysMoves, "wallpaper_always_moves", on);
    }

    public static Quality filmQuality() {
        return quality.getValue();
    }

    public static void setQuality(Quality q) {
        quality.setValue(q);
        prefs().edit().putString("film_quality", q.key).apply();
        changed();
    }

    // ---- layout toggles and choices of the settings screens (GuardAction) ---------------------

    public static void setShelfBackdrop(boolean on) {
        putBoolean(shelfBackdrop, "shelf_backdrop", on);
    }

    public static void setClockAboveShelf(boolean on) {
        putBoolean(clockAboveShelf, "clock_above_shelf", on);
    }

    public static void setClockAtEnd(boolean on) {
        putBoolean(clockAtEnd, "clock_at_end", on);
    }

    public static void setPagingDisabled(boolean on) {
        putBoolean(pagingDisabled, "paging_disabled", on);
    }

    public static void setExpandAllRows(boolean on) {
        putBoolean(expandAllRows, "expand_all_rows", on);
    }

    public static void setKeepCaptionOpaque(boolean on) {
        putBoolean(keepCaptionOpaque, "keep_caption_opaque", on);
    }

    public static void setOneRow(boolean on) {
        putBoolean(oneRow, "one_row", on);
    }

    public static void setPeek(boolean on) {
        putBoolean(peek, "peek", on);
    }

    /*
     * Choices the home screen's actions write (HomeStateAction 24, 26); read by nothing yet.
     * customIcon: a picture chosen from the phone for this TV and whether it is shown, cleared
     * when the phone is unbound. autoStart: start into the boot target on its own.
     */
    public static final n0_2<String> customIconState = new n0_2<>(null);
    public static final n0_2<Boolean> customIconShown = new n0_2<>(false);
    public static final n0_2<Boolean> autoStartState = new n0_2<>(false);

    public static void setCustomIcon(String icon, boolean shown) {
        customIconState.setValue(icon);
        customIconShown.setValue(shown);
        prefs().edit().putString("custom_icon", icon).putBoolean("custom_icon_shown", shown).apply();
        changed();
    }

    public static void setAutoStart(boolean on) {
        putBoolean(autoStartState, "auto_start", on);
    }

    /** Tiles per shelf row. */
    public static void setColumns(int count) {
        columnsState.i(count);
        prefs().edit().putInt("columns", count).apply();
        changed();
    }

    public static void setEffectsMode(EffectsMode mode) {
        effectsMode.setValue(mode);
        prefs().edit().putString("effects", mode.key).apply();
        changed();
    }

    // ---- effects ----------------------------------------------------------------------------

    /** Lite when chosen, or under Auto on a low-RAM device. */
    public static boolean isLite() {
        EffectsMode mode = effectsMode.getValue();
        if (mode == EffectsMode.Auto) {
            Context context = appContext;
            android.app.ActivityManager am = context != null
                    ? (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
            return am != null && am.isLowRamDevice();
        }
        return mode == EffectsMode.Lite;
    }

    public static boolean supportsBlur() {
        return !isLite();
    }

    public static boolean useSimpleGlass() {
        return isLite();
    }

    /** Pressed tiles fade only a little (to 70 %) in Lite mode (ScaleLayerBlock). */
    public static boolean isSubtleFade() {
        return isLite();
    }

    // ---- start target -------------------------------------------------------------------------

    public static String bootInput() {
        return bootInputState.getValue();
    }

    public static String bootSource() {
        return bootInput();
    }

    public static String bootApp() {
        return bootAppState.getValue();
    }

    public static String getDefaultChannelId() {
        return bootInput();
    }

    public static String getDefaultKey() {
        return bootApp();
    }

    /** An int state whose current() is its value (photo rotation minutes). */
    public static final class MinutesState extends k0_2 {
        public MinutesState(int value) {
            super(value);
        }

        public int current() {
            return h();
        }
    }
}
