/*
 * The app's shared UI kit, as the screens of app.ui, app.family, app.wallpaper and app.quiz call it:
 * - text: SimpleText / StyledText / text / Label, one text line in a style (the compose Text);
 * - interface sounds: selectDefault (confirm), playClickSound, onFocusMoved / dispatchDebouncedMove
 *   (a focus step, at most one cue per MOVE_GAP_MS), playSound(priority, type). They play through
 *   one SoundPool on the placeholder cues of res/raw (ids in res/values/public.xml), and only while
 *   the settings' interface sounds (AppSettings.soundsState) are not Off;
 * - keys: isConfirmKey / isSelectKey / isActionKey, the confirm keys of the PIN pad and dialogs;
 * - range helpers: inclusiveRange (the caller iterates array indices, so it is 0 until n),
 *   coerceIn, clamp, checkRadix;
 * - modifiers: withFocusable / focusDecoration (the panel becomes a focus target), screenModifier;
 * - the update notice stamp (lastNoticeAt, lastNoticeText) and rememberIsOnline;
 * - scaleButton, the pressable button the screens' buttons are made of.
 * TextComponents is the same holder under the name DetailComponents uses.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import app.diagnostics.SoundType;
import app.settings.AppSettings;
import app.settings.SoundsKind;
import java.util.EnumMap;
import java.util.Map;

public class AudioScreenKt {
    /** Raw cue per sound (res/raw placeholders: ui_correct, ui_settle, ui_wrong). */
    private static final int RAW_CORRECT = 0x7f0b0002;
    private static final int RAW_SETTLE = 0x7f0b0003;
    private static final int RAW_WRONG = 0x7f0b0005;

    /** Focus steps closer together than this (a held arrow) give one move cue. */
    public static final long MOVE_GAP_MS = 60L;

    /** Uptime (ms) of the last move cue; KeyEventHandler copies it into activeSoundId. */
    public static long lastMoveTime;
    /** The SoundPool stream of the cue played last. */
    public static long activeSoundId;

    /** When and what the update panel last noticed (cleared on resume by UpdateLifecycleObserver). */
    public static long lastNoticeAt;
    public static String lastNoticeText = "";

    private static SoundPool pool;
    private static Context poolContext;
    private static final Map<SoundType, Integer> cues = new EnumMap<>(SoundType.class);

    protected AudioScreenKt() {
    }

    // ---- text ----

    /** Text(text, modifier, style, overflow, softWrap, maxLines, minLines) with the default mask. */
    public static void SimpleText(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int mask) {
        D3.j_2.b(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask);
    }

    public static void StyledText(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int mask) {
        SimpleText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask);
    }

    public static void text(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int mask) {
        SimpleText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask);
    }

    public static void Label(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int mask) {
        SimpleText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask);
    }

    /**
     * A button that shows label, runs action when clicked and tells onFocusChanged when focus comes
     * or goes (ScreenLambda kind 0 restarts it): scaleButton with the label inside.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void LabeledAction(String label, kotlin.jvm.functions.Function0 action,
            kotlin.jvm.functions.Function1 onFocusChanged, Composer composer, int changed) {
        L.d_2 content = app.compose.internal.ComposableLambdas.rememberComposableLambda(-1195390403,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, state, inner, flags) -> {
                    Label(label, null, null, 1, true, 1, 1, (Composer) inner, 0, 126);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        scaleButton(action, null, true, null, 1.05f, onFocusChanged, null, content, composer, 0, 0);
    }

    /** The exit-to-system-launcher dialog (DeviceActionLambda kind 1 restarts it): app.family.FamilyDialogs. */
    public static void ActionDialog(app.util.ActionCallback action, app.util.ActionCallback onDone, Composer composer, int changed) {
        app.family.FamilyDialogs.show(1, action, onDone, composer, changed);
    }

    /** The control centre's permission checks (ToggleActionLambda kind 0 restarts it): app.family.ControlCentreScreens. */
    public static void PermissionScreen(app.home.HomeViewModel vm, boolean enabled, app.util.ValueCallback launcher, Composer composer, int changed) {
        app.family.ControlCentreScreens.PermissionScreen(vm, enabled, launcher, composer, changed);
    }

    /** The control centre's TV inputs (ToggleActionLambda kind 1 calls it): app.family.ControlCentreScreens. */
    public static void inputSourcesScreen(app.home.HomeViewModel vm, boolean enabled, app.util.ValueCallback launcher, Composer composer, int changed) {
        app.family.ControlCentreScreens.inputSourcesScreen(vm, enabled, launcher, composer, changed);
    }

    // ---- sounds ----

    /** The confirm cue (a key press that acts). */
    public static void selectDefault() {
        playSound(1, SoundType.Select);
    }

    public static void playClickSound() {
        playSound(1, SoundType.Select);
    }

    /** A focus step: a move cue, unless one played less than MOVE_GAP_MS ago. */
    public static void dispatchDebouncedMove() {
        long now = SystemClock.uptimeMillis();
        if (lastMoveTime != 0L && now - lastMoveTime < MOVE_GAP_MS) {
            return;
        }
        lastMoveTime = now;
        playSound(1, SoundType.Move);
    }

    public static void onFocusMoved() {
        dispatchDebouncedMove();
    }

    /**
     * Plays the cue of type. The first argument is passed as the stream priority (callers give 9
     * for the edge cue); what the program meant by it is not readable from the callers.
     */
    public static void playSound(int priority, SoundType type) {
        if (AppSettings.soundsState.getValue() == SoundsKind.Off) {
            return;
        }
        SoundPool soundPool = soundPool();
        Integer cue = soundPool == null ? null : cues.get(type);
        if (cue == null) {
            return;
        }
        activeSoundId = soundPool.play(cue, 1.0f, 1.0f, Math.max(0, priority), 0, 1.0f);
    }

    /** The pool, made on first use from the settings' application context (null before load). */
    static synchronized SoundPool soundPool() {
        Context context = AppSettings.appContext;
        if (context == null) {
            return null;
        }
        if (pool == null || poolContext != context) {
            if (pool != null) {
                pool.release();
            }
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            pool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attributes).build();
            poolContext = context;
            cues.clear();
            cues.put(SoundType.Select, pool.load(context, RAW_CORRECT, 1));
            cues.put(SoundType.Move, pool.load(context, RAW_SETTLE, 1));
            cues.put(SoundType.Limit, pool.load(context, RAW_WRONG, 1));
        }
        return pool;
    }

    // ---- keys ----

    /** D-pad centre, Enter, numpad Enter, gamepad A and Start. */
    public static boolean isConfirmKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_BUTTON_START:
                return true;
            default:
                return false;
        }
    }

    public static boolean isSelectKey(KeyEvent event) {
        return isConfirmKey(event);
    }

    public static boolean isActionKey(KeyEvent event) {
        return isConfirmKey(event);
    }

    // ---- ranges ----

    /** The indices 0 .. to-1 (the callers iterate JSON array indices with it). */
    public static A3.b_2 inclusiveRange(int from, int to) {
        return D3.j_2.H0(from, to);
    }

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's checkRadix: the radix, or IllegalArgumentException outside 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    // ---- modifiers ----

    /** The panel takes focus as one target (its onFocusChanged, already in modifier, then fires). */
    public static P.m_2 withFocusable(P.m_2 modifier) {
        return androidx.compose.ui.focus.a.d(modifier);
    }

    public static P.m_2 focusDecoration(P.m_2 modifier) {
        return withFocusable(modifier);
    }

    /** Passed through: what it adds to the full-screen overlay is not readable from its caller. */
    public static P.m_2 screenModifier(P.m_2 modifier) {
        return modifier;
    }

    // ---- update panel ----

    /** Where the app's update stands (UpdatePanelParts.updateStatus). */
    public static void UpdateStatus(app.update.UpdateState state, Composer composer, int changed) {
        UpdatePanelParts.updateStatus(state, composer, changed);
    }

    /** The download's progress bar, progress from 0 to 1 (UpdatePanelParts.downloadProgress). */
    public static void DownloadProgress(float progress, Composer composer, int changed) {
        UpdatePanelParts.downloadProgress(progress, composer, changed);
    }

    // ---- connectivity ----

    /** Whether a network with internet is up now; kept current by a network callback (API 24 and up) while composed. */
    public static boolean rememberIsOnline(Context context, Composer composer) {
        D.u_2 c = (D.u_2) composer;
        c.c0(-1106498317);
        Object slot = c.Q();
        if (slot == D.n_2.a) {
            slot = D.b_2.v(Boolean.valueOf(isOnline(context)));
            c.m0(slot);
        }
        final D.f0_2 online = (D.f0_2) slot;
        D.b_2.d(context, new OnlineWatch(context, online), c);
        c.q(false);
        return ((Boolean) online.getValue()).booleanValue();
    }

    static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT < 23) {
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** DisposableEffect body: registers a default-network callback (API 24 and up) that writes the state. */
    private static final class OnlineWatch implements kotlin.jvm.functions.Function1<Object, Object> {
        private final Context context;
        private final D.f0_2 online;

        OnlineWatch(Context context, D.f0_2 online) {
            this.context = context;
            this.online = online;
        }

        @Override
        public Object invoke(Object scope) {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null || android.os.Build.VERSION.SDK_INT < 24) {
                return (DisposableEffectResult) () -> { };
            }
            final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    online.setValue(Boolean.valueOf(isOnline(context)));
                }

                @Override
                public void onLost(Network network) {
                    online.setValue(Boolean.valueOf(isOnline(context)));
                }
            };
            cm.registerDefaultNetworkCallback(callback);
            return (DisposableEffectResult) () -> cm.unregisterNetworkCallback(callback);
        }
    }

    /**
     * The screens' pressable button (DetailComponents.ButtonContent and the rule screens' keys):
     * a box that is a focus target (joined to focusRequester when given), grows to focusedScale
     * while focused, hands key events to onKeyEvent first, tells onFocusChanged when focus comes or
     * goes and runs onClick when clicked (Enter / D-pad centre) while enabled. content draws the
     * inside in the box scope with the button's GlassState, whose enabled flag is "focused". A
     * caller that leaves enabled to its default (defaults & 4, as StateBadge does) gets true.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaleButton(kotlin.jvm.functions.Function0 onClick, P.m_2 modifier, boolean enabled,
            U.t_2 focusRequester, float focusedScale, kotlin.jvm.functions.Function1 onFocusChanged,
            kotlin.jvm.functions.Function1 onKeyEvent, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed, int defaults) {
        enabled |= (defaults & 4) != 0;
        composer.c0(-1195390402);
        Object slot = composer.Q();
        if (slot == D.n_2.a) {
            slot = new app.liquidglass.GlassState();
            composer.m0(slot);
        }
        app.liquidglass.GlassState state = (app.liquidglass.GlassState) slot;
        P.m_2 chain = modifier == null ? P.j_2.a : modifier;
        if (focusRequester != null) {
            chain = androidx.compose.ui.focus.a.b(chain, focusRequester);
        }
        chain = androidx.compose.ui.focus.a.c(chain, (kotlin.jvm.functions.Function1<Object, Object>) focusState -> {
            boolean focused = ((U.w_2) focusState).a();
            if (focused != state.getEnabled()) {
                state.enabledState.setValue(Boolean.valueOf(focused));
                if (onFocusChanged != null) {
                    onFocusChanged.invoke(Boolean.valueOf(focused));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        if (onKeyEvent instanceof D.X_2) {
            // The dialogs' button rows hand their focus links (DeviceRuleScreens.newSlotState, a
            // focusProperties block) in this place.
            chain = androidx.compose.ui.focus.a.a(chain, onKeyEvent);
        } else if (onKeyEvent != null) {
            chain = androidx.compose.ui.input.key.a.a(chain, onKeyEvent);
        }
        if (state.getEnabled() && focusedScale != 1.0f) {
            chain = androidx.compose.ui.graphics.a.a(chain, (kotlin.jvm.functions.Function1<Object, Object>) layer -> {
                ((W.O_2) layer).l(focusedScale);
                ((W.O_2) layer).k(focusedScale);
                return kotlin.Unit.INSTANCE;
            });
        }
        chain = chain.a(new o.z_2(enabled, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        })).a(new U.x_2());
        t.i_2.startLayout(composer, chain, t.i_2.d(P.e_2.Center));
        content.g(androidx.compose.foundation.layout.b_2.a, state, composer, Integer.valueOf(0));
        t.i_2.endLayout(composer);
        composer.q(false);
    }
}
