/*
 * Reads of the TV's state for the home screen and the guard: whether a package is a user app, the
 * media audio (createScanner / scanState) and
 * whether a network is up (available, kept current by MainActivity's network callback through
 * ActivityTask). muted is the mute flag the app keeps itself where the platform (below API 23)
 * has no toggle to ask.
 * The picture level (coreFloat, coreInt, isKeySet, hasCoreSetting, savedBacklight, the vendor
 * backlight accessor) is the end of the backlight chain in F2: the Settings values Global
 * picture_backlight (percent) and System screen_brightness (0..255). text and createConstraints
 * are the Compose Text and Constraints that DeviceHelper reaches under this name.
 */
package app.diagnostics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import java.lang.reflect.Method;

public final class DeviceStateHelper {
    /** The app's own mute flag for stream 3 (API < 23). */
    public static volatile boolean muted;
    /** A network with internet is up. */
    public static volatile boolean available;

    private DeviceStateHelper() {
    }

    /** The context get(context) reads the network for; null in the static-only use. */
    private Context context;

    private DeviceStateHelper(Context context) {
        this.context = context;
    }

    /** The device as the boot app sees it: get(context).state says whether it is online now. */
    public static DeviceStateHelper get(Context context) {
        DeviceStateHelper helper = new DeviceStateHelper(context);
        last = helper;
        return helper;
    }

    /** The helper get(context) made last. */
    private static volatile DeviceStateHelper last;

    /** The device as last read through get(context), or null before any read (ResourceProvider kind 22). */
    public static DeviceStateHelper current() {
        return last;
    }

    public ConnectionState getState() {
        return updateNetwork(context) ? ConnectionState.Online : ConnectionState.Offline;
    }

    /**
     * Whether [pkg] is an app the user installed: present, and neither part of the firmware nor an
     * update of a firmware app. Unknown packages are not user apps.
     */
    public static boolean isUserApp(Context context, String pkg) {
        if (pkg == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
            return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The media audio as it is now. */
    public static AppScanner createScanner(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return new AppScanner(0, 0, muted);
        }
        boolean isMuted = android.os.Build.VERSION.SDK_INT >= 23 ? audio.isStreamMute(AudioManager.STREAM_MUSIC) : muted;
        return new AppScanner(audio.getStreamVolume(AudioManager.STREAM_MUSIC), audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), isMuted);
    }

    /** The media audio after a change the app made itself. */
    public static AppScanner scanState(Context context) {
        return createScanner(context);
    }

    /** Reads whether the active network reaches the internet; returns the new value. */
    public static boolean updateNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean up = false;
        if (manager != null && android.os.Build.VERSION.SDK_INT < 23) {
            android.net.NetworkInfo info = manager.getActiveNetworkInfo();
            up = info != null && info.isConnected();
        } else if (manager != null) {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
            up = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        available = up;
        return up;
    }

    /**
     * Who the system's Home intent resolves to, as the report shows it next to the activity: this
     * app, the chooser (no default set), another app, or none.
     */
    public static String describeHomeApp(Context context) {
        android.content.pm.ResolveInfo home = context.getPackageManager().resolveActivity(
                new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY);
        if (home == null || home.activityInfo == null) {
            return "none";
        }
        String pkg = home.activityInfo.packageName;
        if (context.getPackageName().equals(pkg)) {
            return "this app";
        }
        return "android".equals(pkg) ? "chooser" : "other app";
    }

    /**
     * The inputs the home screen shows as source tiles (AppRegistry.sources()), each with its kind,
     * whether the TvInputManager reports it connected, and the intent the tile starts.
     */
    public static java.util.List<ShownInput> shownInputs(Context context) {
        android.media.tv.TvInputManager manager =
                (android.media.tv.TvInputManager) context.getSystemService(Context.TV_INPUT_SERVICE);
        java.util.List<ShownInput> shown = new java.util.ArrayList<>();
        for (app.apps.AppEntry entry : app.apps.AppRegistry.sources()) {
            ChannelInfo input = entry.channel;
            if (input == null) {
                continue;
            }
            boolean connected = false;
            if (manager != null) {
                try {
                    connected = manager.getInputState(input.id) == android.media.tv.TvInputManager.INPUT_STATE_CONNECTED;
                } catch (RuntimeException e) {
                    connected = false;
                }
            }
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.media.tv.TvContract.buildChannelUriForPassthroughInput(input.id))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            shown.add(new ShownInput(input.id, entry.label, input.getType(), input.getNumber(), connected, intent));
        }
        return shown;
    }

    /** A VIEW intent for a settings uri (a TV maker's network page); null when no activity answers it. */
    public static android.content.Intent intentForUri(Context context, String uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /**
     * The system's network settings pages that answer here, the ethernet page first when the TV is
     * on ethernet, then Wi-Fi and wireless; the settings home always ends the list.
     */
    public static java.util.List<android.content.Intent> networkSettingsIntents(Context context, boolean ethernet) {
        java.util.List<String> actions = new java.util.ArrayList<>();
        if (ethernet) {
            actions.add("android.settings.ETHERNET_SETTINGS");
        }
        actions.add(Settings.ACTION_WIFI_SETTINGS);
        actions.add(Settings.ACTION_WIRELESS_SETTINGS);
        java.util.List<android.content.Intent> intents = new java.util.ArrayList<>();
        for (String action : actions) {
            android.content.Intent intent = new android.content.Intent(action).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intents.add(intent);
            }
        }
        intents.add(new android.content.Intent(Settings.ACTION_SETTINGS).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        return intents;
    }

    /** The last backlight the app set through the Xiaomi route (GuardAction), kept across steps. */
    public static volatile Integer savedBacklight;
    /** A write through the vendor backlight accessor did not read back. */
    public static volatile boolean backlightWriteFailed;

    /** Whether the TV keeps its backlight in Settings.Global picture_backlight (a number). */
    public static boolean isKeySet(Context context) {
        return readInt(Settings.Global.getString(context.getContentResolver(), "picture_backlight")) != null;
    }

    /** Whether the TV keeps its backlight in Settings.System backlight (the vendor core setting). */
    public static boolean hasCoreSetting(Context context) {
        return readInt(Settings.System.getString(context.getContentResolver(), "backlight")) != null;
    }

    /**
     * The picture level as 0..1: picture_backlight in percent where the TV keeps it, else
     * screen_brightness over 255; null when neither reads. With skipQuirks false the device
     * profile's ignoresPictureBacklight / ignoresScreenBrightness are honoured.
     */
    public static Float coreFloat(Context context, boolean skipQuirks) {
        F2.DeviceProfile profile = F2.DeviceProfile.getCached() != null ? F2.DeviceProfile.getCached().getFirst() : null;
        Integer backlight = readInt(Settings.Global.getString(context.getContentResolver(), "picture_backlight"));
        if (backlight != null && (skipQuirks || profile == null || !profile.ignoresPictureBacklight)) {
            return Math.max(0, Math.min(100, backlight)) / 100.0f;
        }
        Integer brightness = readInt(Settings.System.getString(context.getContentResolver(), "screen_brightness"));
        if (brightness != null && (skipQuirks || profile == null || !profile.ignoresScreenBrightness)) {
            return Math.max(0, Math.min(255, brightness)) / 255.0f;
        }
        return null;
    }

    /** Writes the backlight percent through the vendor tv_picture service; a level that does not read back is noted. */
    public static void writeBacklight(Context context, int percent) {
        BacklightAccessor accessor = getBacklightAccessor(context);
        if (accessor == null) {
            return;
        }
        int level = Math.max(1, Math.min(100, percent));
        try {
            accessor.setter.invoke(accessor.target, accessor.leadingArg, level, accessor.trailingArg);
            Object readBack = accessor.getter.invoke(accessor.target);
            if (!(readBack instanceof Number) || ((Number) readBack).intValue() != level) {
                backlightWriteFailed = true;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            backlightWriteFailed = true;
        }
    }

    /** Writes the backlight percent into the vendor core setting (Settings.System backlight). */
    public static void writeCoreSetting(Context context, int percent) {
        Settings.System.putInt(context.getContentResolver(), "backlight", Math.max(1, Math.min(100, percent)));
    }

    /** One step (10 points) from percent up (direction > 0) or down, kept within 1..100. */
    public static int coreInt(int percent, int direction) {
        return Math.max(1, Math.min(100, percent + (direction > 0 ? 10 : -10)));
    }

    private static Integer readInt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A vendor "tv_picture" service with setBacklight(mode, level, save) and getBacklight(). */
    public static Object getBacklightService(Context context) {
        try {
            return context.getSystemService("tv_picture");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The vendor service's setter and getter; null without the service or its methods. */
    public static BacklightAccessor getBacklightAccessor(Context context) {
        Object service = getBacklightService(context);
        if (service == null) {
            return null;
        }
        try {
            Method setter = service.getClass().getMethod("setBacklight", int.class, int.class, boolean.class);
            Method getter = service.getClass().getMethod("getBacklight");
            return new BacklightAccessor(service, setter, getter, 0, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** setter.invoke(target, leadingArg, level, trailingArg); getter.invoke(target) reads the level back. */
    public static final class BacklightAccessor {
        public final Object target;
        public final Method setter;
        public final Method getter;
        public final Object leadingArg;
        public final Object trailingArg;

        public BacklightAccessor(Object target, Method setter, Method getter, Object leadingArg, Object trailingArg) {
            this.target = target;
            this.setter = setter;
            this.getter = getter;
            this.leadingArg = leadingArg;
            this.trailingArg = trailingArg;
        }
    }

    /** Compose Text (D3.j_2.b). */
    public static void text(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, androidx.compose.runtime.Composer composer, int changed, int mask) {
        D3.j_2.b(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask);
    }

    /** Constraints with the given bounds (the stand-in keeps the maxima). */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return J0.a.pack(maxWidth, maxHeight);
    }

    /** roundToInt: NaN throws. */
    public static int floatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
