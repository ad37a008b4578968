/*
 * Builds the wallpaper and screensaver screens in Compose, and runs the device checks they depend
 * on. StepsScreen picks a resume point and loads a playlist through produceState, then hands both
 * to VideoPlayer. VideoPlayer builds a muted player on first composition and starts keyed effects
 * for the player, the playlist, the steps source and failure watching; skipToPrevious drops the
 * playing item and bumps the play counter that one of those effects is keyed on. AnimatedDialog,
 * LauncherItem, CoverItem and AboutLicenseButton all follow the same pattern: compute
 * per-parameter change bits, skip the body when nothing changed, read remembered slots in a fixed
 * order, and register a restart object that recomposes with the same arguments. initialize,
 * isFrameReadStuck and usesTclExtractor share the "wallpaper_frames" preferences and keep their
 * answers in volatile statics for the rest of the process.
 */
package app.wallpaper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation.AnimationBuilder;
import app.animation.AnimationFactory;
import app.animation.DecayAnimation;
import app.animation.core.AnimatedFloat;
import app.animation.core.AnimationSpec;
import app.animation.core.AnimationSpecs;
import app.animation.core.Easing;
import app.animation.core.FloatAnimations;
import app.audio.AudioScreenKt;
import app.audio.StringCheck;
import app.audio.StringUtils;
import app.collections.CollectionSizes;
import app.collections.Joins;
import kotlin.Lazy;
import app.collections.Lists;
import app.util.HashUtils;
import app.common.ShuffleOrder;
import app.common.SupplierLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.composable.ComposableLambdas;
import app.compose.lambda.ComposeLambdaSet;
import app.compose.lambda.DrawLambdaSet;
import app.compose.lambda.LaunchScope;
import app.compose.modifier.LayoutModifiers;
import app.compose.state.AspectRatio;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.state.Counter;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import app.compose.state.ScreenTask;
import androidx.compose.runtime.State;
import app.core.ColorPair;
import app.core.Failure;
import kotlin.Unit;
import app.cover.CoverWatchTask;
import app.diagnostics.AppLogger;
import app.dialog.DialogContent;
import app.effects.ScopedLabelAction;
import app.effects.ScopedLambdaAction;
import app.effects.ToggleLambda;
import app.family.DrawHandler;
import app.family.KeyHandler;
import app.family.ScreenLambda;
import app.family.ScreensaverSyncJob;
import app.family.StepsScreenUpdater;
import androidx.compose.ui.focus.FocusRequester;
import app.frames.FrameSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Springs;
import v3.Intrinsics;
import t.e_2;
import app.layout.Boxes;
import t.p_2;
import app.layout.Columns;
import app.liquidglass.GlassLambda;
import app.liquidglass.SmoothCornersKt;
import m0.I_2;
import app.media.common.MediaItem;
import app.media.common.Timeline;
import app.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.orchard.tv.MainActivity;
import app.platform.CompositionLocals;
import app.player.FrameRenderer;
import app.player.InternalPlayer;
import app.player.LoadControlBuilder;
import app.player.PlaybackInfo;
import app.player.PlayerBuilder;
import app.player.PlayerImpl;
import app.player.PlaylistTimeline;
import app.player.base.BasePlayer;
import app.player.trackselection.ParametersBuilder;
import app.player.trackselection.TrackSelectionParameters;
import app.player.trackselection.TrackSelector;
import app.player.upstream.BufferAllocator;
import app.player.util.Checks;
import app.player.util.HandlerMessage;
import app.player.util.HandlerWrapper;
import app.policy2.DensityScope;
import app.policy3.ResultUtils;
import app.relocation.BringIntoViewRequester;
import app.textstyle.TextStyles;
import app.theme.Animations;
import app.theme.AppColors;
import app.theme.Typography;
import app.quiz.catalog.NodeApplier;
import app.ui.Alignment;
import app.ui.AlignmentValue;
import P.m_2;
import P.j_2;
import app.wallpaper.media.AerialBackdrop;

import java.time.LocalDate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Holds only static members; being abstract, it cannot be instantiated, and everything is reached
 * through the class name.
 */
public abstract class WallpaperSupport {
    public static boolean enabled;
    /**
     * Null until isFrameReadStuck first runs; after that it holds that answer for the rest of the
     * process, so a mark written later in the same process is not seen by later calls.
     */
    public static volatile Boolean stuckCached;
    /**
     * Written only by detectTvPlayerLaunch, and only on API 23 or lower when the TV player package
     * is installed; otherwise it keeps its previous value, false by default.
     */
    public static volatile boolean launchedFromTvPlayer;
    /**
     * Set once by initialize to the application context rather than the caller's context; later
     * calls to initialize see it non-null and do nothing.
     */
    public static volatile Context appContext;
    /**
     * Cache for usesTclExtractor, filled on its first call in the process; null means the check
     * has not run yet.
     */
    public static volatile Boolean tclExtractorCached;
    /**
     * The four composable singletons are built in the static block; each wraps a lambda set under
     * a fixed key so the composer can tell them apart between compositions.
     */
    public static final ComposableLambda dismissLambda;
    public static final ComposableLambda stepsLambda;
    public static final ComposableLambda pressLambda;
    public static final ComposableLambda focusLambda;
    // Per year from 1901: bits 22-23 hold the start month minus one, bits 17-21 the start day
    public static final int[] lunarYearData;
    /**
     * Twelve entries, one per month position, read by index.
     */
    public static final String[] lunarMonthNames;
    public static final String[] lunarDayPrefixes;
    public static final String[] chineseNumerals;
    /**
     * Six interval choices in milliseconds, ascending from 3,000 to 30,000; any index outside 0 to
     * 5 throws.
     */
    public static final long[] intervalOptionsMs;

    static {
        // Each lambda set takes a selector number; two SupportLambdas instances with selectors 0
        // and 1 back dismissLambda and focusLambda.
        SupportLambdas supportLambdas = new SupportLambdas(0);
        dismissLambda = new ComposableLambda(430848437, supportLambdas, false);
        ComposeLambdaSet composeLambdaSet = new ComposeLambdaSet(4);
        stepsLambda = new ComposableLambda(509928017, composeLambdaSet, false);
        SupportContent supportContent = new SupportContent(0);
        pressLambda = new ComposableLambda(-1364817730, supportContent, false);
        SupportLambdas focusLambdas = new SupportLambdas(1);
        focusLambda = new ComposableLambda(-1442028448, focusLambdas, false);
        // Entry i belongs to year 1901 + i and lunarYearStart reads it by that index, so entries
        // must stay in year order with no gaps.
        lunarYearData = new int[]{6714656, 5302864, 3892389, 6317232, 4762032, 3364196, 5920416, 4502928, 2979106, 5535008, 4043350,
                6599248, 5022896, 3484341, 6073040, 4740768, 3061394, 5692048, 4446503, 6871328, 5296720, 3777749,
                6333792, 4860768, 3234644, 5926208, 4516496, 3139874, 5564704, 3986022, 6443696, 5023088, 3484517,
                6075808, 4746560, 3206291, 5665936, 4155703, 6727984, 5264048, 3581366, 6204112, 4871840, 3388756,
                5945920, 4502672, 2992434, 5548368, 3887831, 6443872, 5024464, 3627685, 6052640, 4643408, 3265699,
                5821600, 4106584, 6596976, 5264736, 3713878, 6204752, 4877600, 3336788, 5958224, 4482208, 2804083,
                5417392, 4019623, 6444704, 5027472, 3634469, 6206752, 4633168, 3105972, 5678256, 4147896, 6564560,
                5134032, 3716758, 6347408, 4905248, 3396180, 5952080, 4564186, 6858080, 5385056, 3824470, 6450512,
                5040784, 3664165, 6220064, 4772448, 3056995, 5547376, 4148584, 6698400, 5139792, 3763349, 6321296,
                4876592, 3232436, 5788336, 4367792, 2971042, 5396128, 3913047, 6601280, 5158032, 3516725, 6072656,
                4608720, 3058388, 5548880, 4151977, 6708512, 5298768, 3789990, 6345888, 4901200, 3363556, 5789024,
                4369232, 2972450, 5532960, 3861078, 6451792, 5006512, 3459445, 5950128, 4609440, 3059043, 5682832,
                4158763, 6731040, 5288528, 3777718, 6202544, 4737712, 3167669, 5790416, 4372128, 2995490, 5560608,
                4051543, 6476368, 5023056, 3492565, 6048608, 4479824, 3070627, 5696656, 4450600, 6744352, 5296736,
                3712358, 6202736, 4738400, 3173716, 5797200, 4486288, 2812211, 5400880, 3887799, 6443696, 4892080,
                3495333, 6051488, 4634192, 3110052, 5682336, 4172120, 6728016, 5133008, 3582678, 6204240, 4872864,
                3193428, 5823056, 4510880, 3000659, 5425504, 3904743, 6444384, 5024592, 3496741, 6057248, 4647504,
                3204260, 5531824, 3983736, 6572720, 5133744, 3583334, 6207136, 4879648, 3371604, 5812816, 4368560,
                2836914, 5393072};
        lunarMonthNames = new String[]{"\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d",
                "\u5341", "\u51ac", "\u814a"};
        lunarDayPrefixes = new String[]{"\u521d", "\u5341", "\u5eff", "\u4e09"};
        chineseNumerals = new String[]{"\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d",
                "\u5341"};
        intervalOptionsMs = new long[]{3000L, 5000L, 10000L, 15000L, 20000L, 30000L};
    }

    /**
     * Shows an animated dialog while visible is true. The back key is wired to onDismiss, and a
     * launched effect keyed on visible updates dialogState using the context. Enter is a 200 ms
     * fade plus a 300 ms scale from 0.94; exit is a 150 ms fade plus a 150 ms scale-out. When
     * neither argument changed and no forced recompose is pending, the body is skipped, and either
     * way a SupportRestart capturing the same arguments is registered.
     */
    public static final void AnimatedDialog(boolean visible, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("onDismiss", onDismiss);
        composer.startRestartGroup(1429243447);
        // Per-parameter change bits: visible sits in bits 1 to 3 and gets 4 if changed or 2 if
        // not; onDismiss sits in bits 4 to 6 and gets 32 or 16. The caller's changed bits are
        // merged in.
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the 'unchanged' bit of both slots, and the result
        // equals 18 only when both read unchanged (2 + 16). Example: visible flips, its slot reads
        // 4, dirty & 0x13 is 16 rather than 18, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Keeps visible's slot alone so it can be tested for 4 (changed) and forwarded as the
            // first slot of the animated container call.
            int visibleBits = dirty & 0xe;
            // dirty & 0x7e forwards exactly the two argument slots, bits 1 to 6, to handleBack.
            ResultUtils.handleBack(visible, onDismiss, composer, dirty & 0x7e, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Remembered slots are read in a fixed order on every pass; each rememberedValue call
            // must stay paired with the same slot, or later reads pick up the wrong object.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (remembered == empty) {
                // dialogState starts as null, is created only once, and is shared by the launched
                // effect and the dialog content.
                remembered = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState dialogState = (MutableState) remembered;
            Boolean visibleKey = visible;
            boolean visibleChanged = visibleBits == 4;
            // The effect lambda is rebuilt when the context instance or visible changes, so the
            // coroutine captures current values; the non-short-circuit | calls changedInstance
            // every time, whatever visibleChanged is.
            boolean effectChanged = composer.changedInstance(context) | visibleChanged;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                AerialRefreshLambda refresh = new AerialRefreshLambda(visible, dialogState, context, null, 0);
                composer.updateRememberedValue(refresh);
                effect = refresh;
            }
            // Keyed on visible, so the coroutine is cancelled and restarted each time visible
            // flips.
            ComposeHelpers.launchedEffect(composer, visibleKey, (Function2) effect);
            Easing easing = Animations.primaryEasing;
            AnimationBuilder fadeIn = AnimationFactory.fadeIn(AnimationSpecs.tween(200, 2, easing), 2);
            AnimationSpec scaleSpec = AnimationSpecs.tween(300, 2, Animations.secondaryEasing);
            AnimationBuilder enter = fadeIn.plus(AnimationFactory.scaleIn(0.94F, Springs.center, scaleSpec));
            DecayAnimation exit = AnimationFactory.fadeOut(AnimationSpecs.tween(150, 2, easing), 2)
                    .plus(AnimationFactory.scaleOut(AnimationSpecs.tween(150, 2, easing)));
            // Remembered under a fixed key, so the same content lambda is reused across
            // recompositions; it closes over onDismiss and dialogState.
            ComposableLambda content = ComposableLambdas.remember(-95296241, new DialogContent(onDismiss, 1, dialogState), composer);
            // visibleBits lands in the first slot, so the container sees whether visible changed;
            // the other bits are fixed at this call site.
            androidx.compose.animation.b_2.c(visible, androidx.compose.foundation.layout.a.c, enter, exit, null, content, composer,
                    visibleBits | 0x30030, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart is registered; the restart uses the
        // caller's changed value, not dirty.
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new SupportRestart(visible, onDismiss, changed, 0);
        }
    }

    /**
     * Animated launcher panel. It gets its title and entry list through rememberLastNonNull, and
     * ends early without content if either comes back null. It keeps a map of focus requesters per
     * key and two per-title states, one for a pending launch and one for a pending long press. It
     * starts three pieces of work: a sync effect over visible, active and the entries, a focus
     * effect that follows focusKey, and a back handler that dismisses only while the panel is both
     * visible and active.
     */
    public static final void LauncherItem(String title, List entries, boolean visible, boolean active, String focusKey,
            float offsetX, float offsetY, float scale, int columns, Function2 onLaunch, Function2 onLongPress,
            Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("onLaunch", onLaunch);
        Intrinsics.checkNotNullParameter("onLongPress", onLongPress);
        Intrinsics.checkNotNullParameter("onDismiss", onDismiss);
        composer.startRestartGroup(47795314);
        // Ten parameters fill slots 0 to 9, three bits each starting at bit 1, from title's 4/2 up
        // to onLaunch's 536870912/268435456 in bits 28 to 30. An eleventh slot would not fit in
        // the int, so onLongPress and onDismiss start over in dirtyCallbacks.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(entries) ? 32 : 16)
                | (composer.changedBoolean(visible) ? 256 : 128) | (composer.changedBoolean(active) ? 2048 : 1024)
                | (composer.changed(focusKey) ? 16384 : 8192) | (composer.changedFloat(offsetX) ? 131072 : 65536)
                | (composer.changedFloat(offsetY) ? 1048576 : 524288) | (composer.changedFloat(scale) ? 8388608 : 4194304)
                | (composer.changedInt(columns) ? 67108864 : 33554432) | (composer.changedInstance(onLaunch) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changedInstance(onLongPress) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        ScopeInvalidator restartScope;
        LauncherItemRestart restart;
        // 0x12492493 keeps bit 0 and the 'unchanged' bit of all ten slots, and equals 306783378
        // (0x12492492) only when all ten read unchanged; 0x13 against 18 does the same for the two
        // callbacks. A change in either word runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x13) != 18)) {
            // Each early exit closes the restart group opened at the top before returning; the
            // trailing int (0, 1 or 2) records which exit built the restart object.
            String retainedTitle = (String) HorizontalGroup.rememberLastNonNull(title, composer);
            if (retainedTitle == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new LauncherItemRestart(title, entries, visible, active, focusKey, offsetX, offsetY, scale, columns,
                            onLaunch, onLongPress, onDismiss, changed, 0);
                    restartScope.composition = restart;
                    return;
                }
                return;
            }
            // An empty list is passed in as null, so only a non-empty list can become
            // retainedEntries; if no non-empty list has been seen yet, the method exits without
            // content.
            List retainedEntries = (List) HorizontalGroup.rememberLastNonNull(!entries.isEmpty() ? entries : null, composer);
            if (retainedEntries == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new LauncherItemRestart(title, entries, visible, active, focusKey, offsetX, offsetY, scale, columns,
                            onLaunch, onLongPress, onDismiss, changed, 1);
                    restartScope.composition = restart;
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (remembered == empty) {
                // Created once; it keeps one FocusRequester per entry key for the life of this
                // item, filled lazily through getOrCreateEntry.
                remembered = new HashMap<>();
                composer.updateRememberedValue(remembered);
            }
            HashMap requesters = (HashMap) remembered;
            // Both pending states are recreated as null whenever retainedTitle changes, so a
            // launch or long press recorded under one title never carries over to another; changed
            // is called once for each remembered slot it guards.
            boolean titleChanged = composer.changed(retainedTitle);
            Object rememberedLaunch = composer.rememberedValue();
            if (titleChanged || rememberedLaunch == empty) {
                rememberedLaunch = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedLaunch);
            }
            MutableState launchState = (MutableState) rememberedLaunch;
            boolean titleChangedAgain = composer.changed(retainedTitle);
            Object rememberedLongPress = composer.rememberedValue();
            if (titleChangedAgain || rememberedLongPress == empty) {
                rememberedLongPress = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedLongPress);
            }
            MutableState longPressState = (MutableState) rememberedLongPress;
            // dirtyCallbacks & 0x70 forwards onDismiss's slot (bits 4 to 6) to handleBack.
            ResultUtils.handleBack(visible && active, onDismiss, composer, dirtyCallbacks & 0x70, 0);
            Boolean visibleKey = visible;
            Boolean activeKey = active;
            // (dirty & 0x380) == 256 means visible's slot reads changed, and (dirty & 0x1c00) ==
            // 2048 means active's does; either of these, or a new state, list or map instance,
            // rebuilds the sync effect so it captures current values.
            boolean syncChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | composer.changed(longPressState)
                    | composer.changed(launchState) | composer.changedInstance(retainedEntries) | composer.changedInstance(requesters);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                LauncherStateEffect stateEffect = new LauncherStateEffect(visible, active, retainedEntries, longPressState,
                        launchState, requesters, null);
                composer.updateRememberedValue(stateEffect);
                rememberedSync = stateEffect;
            }
            Function2 syncEffect = (Function2) rememberedSync;
            // Shifting right by 6 moves visible's slot from bits 7 to 9 down to bits 1 to 3, the
            // first slot of the container call below. Example: visible changed puts 256 in dirty,
            // and 256 >> 6 is 4.
            int visibleBits = dirty >> 6 & 0xe;
            // Restarts whenever visible, active or the retained list changes.
            ComposeHelpers.launchedEffect3(visibleKey, activeKey, retainedEntries, syncEffect, composer);
            // (0xe000 & dirty) == 16384 means focusKey's slot (bits 13 to 15) reads changed.
            boolean focusChanged = ((0xe000 & dirty) == 16384) | composer.changedInstance(retainedEntries)
                    | composer.changedInstance(requesters);
            Object rememberedFocus = composer.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                // The focus task gets the key, the retained list and the requester map, so it can
                // reach the requester for focusKey.
                ScreenTask screenTask = new ScreenTask(focusKey, retainedEntries, requesters, null, 2);
                composer.updateRememberedValue(screenTask);
                rememberedFocus = screenTask;
            }
            // Restarts when focusKey or the retained list changes.
            ComposeHelpers.launchedEffect2(focusKey, retainedEntries, (Function2) rememberedFocus, composer);
            Easing easing = Animations.primaryEasing;
            AnimationBuilder fadeIn = AnimationFactory.fadeIn(AnimationSpecs.tween(200, 2, easing), 2);
            AnimationSpec scaleSpec = AnimationSpecs.tween(300, 2, Animations.secondaryEasing);
            AnimationBuilder enter = fadeIn.plus(AnimationFactory.scaleIn(0.94F, Springs.center, scaleSpec));
            DecayAnimation exit = AnimationFactory.fadeOut(AnimationSpecs.tween(150, 2, easing), 2)
                    .plus(AnimationFactory.scaleOut(AnimationSpecs.tween(150, 2, easing)));
            // The content gets the retained title and entries rather than the raw arguments, along
            // with both pending states and the shared requester map.
            ComposableLambda content = ComposableLambdas.remember(1554585418, new LauncherContent(onDismiss, retainedTitle,
                    retainedEntries, columns, scale, offsetX, offsetY, active, focusKey, launchState, onLaunch, longPressState,
                    onLongPress, requesters), composer);
            // The visible bits come from the shift above; the rest of the mask is fixed at this
            // call site.
            androidx.compose.animation.b_2.c(visible, androidx.compose.foundation.layout.a.c, enter, exit, null, content, composer,
                    visibleBits | 0x30db0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // Common exit after both the executed and the skipped path, using restart tag 2.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new LauncherItemRestart(title, entries, visible, active, focusKey, offsetX, offsetY, scale, columns, onLaunch,
                onLongPress, onDismiss, changed, 2);
        restartScope.composition = restart;
    }

    /**
     * Returns the FocusRequester stored under key, creating and storing one on first use, so
     * repeated calls with the same key give the same instance. A null key is a valid HashMap key
     * and gets its own requester; any other value type stored under the key would fail the cast.
     */
    public static final FocusRequester getOrCreateEntry(HashMap map, String key) {
        Object entry = map.get(key);
        if (entry == null) {
            entry = new FocusRequester();
            map.put(key, entry);
        }
        return (FocusRequester) entry;
    }

    /**
     * Focusable row that shows label, or a string resource when label is null or empty. Focus
     * changes set a remembered flag, and the flag drives a 140 ms animated progress from 0 to 1
     * for a highlight layer behind the text. A key handler and a draw handler share a
     * bring-into-view requester, a coroutine scope and a 64 dp margin converted to pixels.
     */
    public static final void AboutLicenseButton(String label, FocusRequester focusRequester, m_2 modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1511857815);
        // Only label (4/2 in bits 1 to 3) and modifier (256/128 in bits 7 to 9) are compared here;
        // focusRequester's slot (bits 4 to 6) holds only what the caller passed in changed.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128);
        // 0x93 tests bit 0 and the 'unchanged' bits of all three slots; 146 (2 + 16 + 128) means
        // all three read unchanged, and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BringIntoViewRequester bringIntoView = ResultUtils.rememberBringIntoView(composer);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (remembered == empty) {
                remembered = ComposeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            LaunchScope launchScope = (LaunchScope) remembered;
            Object rememberedFocused = composer.rememberedValue();
            if (rememberedFocused == empty) {
                rememberedFocused = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            // 64 dp in pixels at the current density; it is part of the key handler's cache key,
            // so a density change rebuilds the handler.
            float marginPx = ((DensityScope) composer.consume(CompositionLocals.localDensity)).toPx(64);
            // The target is 1 when focused and 0 otherwise, animated over 140 ms; reading focused
            // here makes this composition re-run on every focus change.
            State focusProgress = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(140, 2, Animations.primaryEasing), "about-license-focus", composer, 3072);
            I_2 boxPolicy = Boxes.measurePolicy(Alignment.topStart);
            // The 64-bit compound key is folded to an int by xoring its upper and lower halves,
            // giving the node's key hash.
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            m_2 materialized = LayoutModifiers.materialize(composer, modifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeHelpers.updateNode(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeHelpers.updateNode(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged node is not updated on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeHelpers.updateNode(composer, materialized, setModifier);
            m_2 glowBase = androidx.compose.foundation.layout.b_2.a.b();
            boolean progressChanged = composer.changed(focusProgress);
            Object rememberedLayer = composer.rememberedValue();
            if (progressChanged || rememberedLayer == empty) {
                // The layer lambda reads focusProgress and is rebuilt only when that State
                // instance changes; the box it styles is drawn with the highlight color and corner
                // value 12.
                rememberedLayer = new GlassLambda(focusProgress, 3);
                composer.updateRememberedValue(rememberedLayer);
            }
            Boxes.box(SmoothCornersKt.smoothBackground(androidx.compose.ui.graphics.a.a(glowBase, (Function1) rememberedLayer),
                    new W.v_2(AppColors.highlight), 12), composer, 0);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                // Created once; it updates focused on each focus-change callback, so the flag
                // tracks current focus.
                rememberedToggle = new ToggleLambda(focused, 5);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function1 onFocusChanged = (Function1) rememberedToggle;
            m_2 focusModifier = androidx.compose.ui.focus.a.c(androidx.compose.foundation.layout.a.c, onFocusChanged);
            boolean keyChanged = composer.changed(bringIntoView) | composer.changedInstance(launchScope)
                    | composer.changedFloat(marginPx);
            Object rememberedKey = composer.rememberedValue();
            // Rebuilt when the requester, the scope or the pixel margin changes, so the key
            // handler captures current values.
            if (keyChanged || rememberedKey == empty) {
                rememberedKey = new KeyHandler(bringIntoView, launchScope, marginPx, 1);
                composer.updateRememberedValue(rememberedKey);
            }
            // Wrapping order: key handling goes around the focus-change modifier, then the focus
            // requester is attached, then the outer call is applied.
            m_2 focusable = androidx.compose.foundation.a.g(androidx.compose.ui.focus.a.b(
                    androidx.compose.ui.input.key.a.a(focusModifier, (Function1) rememberedKey), focusRequester), false, 3);
            boolean requesterChanged = composer.changed(bringIntoView);
            Object rememberedDraw = composer.rememberedValue();
            if (requesterChanged || rememberedDraw == empty) {
                rememberedDraw = new DrawHandler(bringIntoView, focused, 1);
                composer.updateRememberedValue(rememberedDraw);
            }
            // The draw handler also reads focused, and the whole chain is tied to bringIntoView so
            // the scroll requests have a target.
            m_2 drawn = ResultUtils.bringIntoView(androidx.compose.ui.draw.a.c(focusable, (Function1) rememberedDraw),
                    bringIntoView);
            float vertical = 8;
            // Padding values 10, 8, 16 and 8, in the order the call takes them.
            m_2 padded = androidx.compose.foundation.layout.a.p(drawn, 10, vertical, 16, vertical);
            p_2 columnPolicy = Columns.measurePolicy(e_2.c, Alignment.start, composer, 0);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            m_2 columnModifier = LayoutModifiers.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy);
            ComposeHelpers.updateNode(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                NodeApplier.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeHelpers.updateNode(composer, columnModifier, setModifier);
            // An empty label is treated like null: text stays null and the resource branch runs.
            String text = null;
            if (label != null && label.length() > 0) {
                text = label;
            }
            if (text == null) {
                text = HashUtils.stringResource(composer, -1949500511, 2131492869, composer, false);
            } else {
                // The empty replace group under its own key keeps the slot structure of the label
                // branch apart from the resource branch.
                composer.startReplaceGroup(-1949501627);
                composer.endGroup(false);
            }
            AudioScreenKt.SimpleText(text, null, TextStyles.create(Typography.label, AppColors.onSurface, 0L, null, 0L, null, 0, 0L,
                    16777214), 0, false, 0, 0, composer, 0, 1018);
            // Closes the column node, then the box node, in the reverse of the order they were
            // opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new ScreenLambda(label, focusRequester, modifier, changed, 1);
        }
    }

    /**
     * Plays playlist in a player built on first composition and kept in the slot table; any player
     * held by PlayerManager.instance is released first. The player is muted and shown centered in
     * a box whose ratio starts at 16:9, with aspectRatio handed to the player effect. Keyed
     * effects cover player setup and teardown, aerial start-up, changes to active, playlist and
     * resume-point sync, the steps source, and failure watching after each play-count or ready
     * change.
     */
    public static final void VideoPlayer(List playlist, ColorPair resumePoint, boolean aerialEnabled, boolean active,
            FrameSource steps, Function0 onUnavailable, Composer composer, int changed) {
        composer.startRestartGroup(-1681702374);
        int dirty;
        // A slot is checked with the composer only when the caller left it zero; StepsScreen fills
        // several slots itself, so those are never checked again here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(playlist) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(resumePoint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(aerialEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(steps) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onUnavailable) ? 131072 : 65536;
        }
        // 0x12493 tests bit 0 and the 'unchanged' bit of each of the six slots; 74898 (0x12492)
        // means every slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (remembered == empty) {
                // Runs only on first composition: the previous shared player is released before a
                // new one is built, so two players do not run at the same time.
                PlayerManager manager = PlayerManager.instance;
                if (manager != null) {
                    manager.releasePlayer();
                }
                PlayerBuilder builder = new PlayerBuilder(context);
                // Each check requires the first value to be at least the second. Example:
                // minBufferMs 5000 against bufferForPlaybackAfterRebufferMs 1000, and maxBufferMs
                // 15000 against minBufferMs 5000.
                LoadControlBuilder.assertGreaterOrEqual("bufferForPlaybackMs", 500, 0, "0");
                LoadControlBuilder.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 1000, 0, "0");
                LoadControlBuilder.assertGreaterOrEqual("minBufferMs", 5000, 500, "bufferForPlaybackMs");
                LoadControlBuilder.assertGreaterOrEqual("minBufferMs", 5000, 1000, "bufferForPlaybackAfterRebufferMs");
                LoadControlBuilder.assertGreaterOrEqual("maxBufferMs", 15000, 5000, "minBufferMs");
                BufferAllocator allocator = new BufferAllocator();
                // The load control is built from the values checked above: 5000 and 15000 ms for
                // the buffer range, and 500 and 1000 ms to start playback, initially and after a
                // rebuffer.
                LoadControlBuilder loadControl = new LoadControlBuilder(allocator, 5000, 15000, 500, 1000, 12582912);
                // The supplier can be set only before build; checkState fails if this builder has
                // already been built.
                Checks.checkState(!builder.built);
                builder.loadControlSupplier = new SupplierLambda(1, loadControl);
                PlayerImpl player = builder.build();
                remembered = player;
                // Volume 0 keeps the wallpaper video silent.
                player.setVolume(0.0F);
                player.verifyApplicationThread();
                TrackSelectionParameters parameters = ((TrackSelector) player.trackSelector).getParameters();
                parameters.getClass();
                ParametersBuilder parametersBuilder = new ParametersBuilder(parameters);
                // The current parameters are copied into a builder, flag 1 is set on it, and the
                // result is applied as a new parameters object.
                parametersBuilder.setFlags(1);
                player.setTrackSelectionParameters(new TrackSelectionParameters(parametersBuilder));
                player.setRepeatMode(2);
                player.setVideoScalingMode(1);
                composer.updateRememberedValue(remembered);
            }
            FrameRenderer renderer = (FrameRenderer) remembered;
            // The player built above lives in this slot and is used from here on as a
            // FrameRenderer.
            Intrinsics.checkNotNull(renderer);
            // rememberUpdatedState lets long-running effects read the latest active value without
            // restarting when it changes.
            MutableState activeState = ComposeHelpers.rememberUpdatedState(active, composer);
            Object rememberedCount = composer.rememberedValue();
            if (rememberedCount == empty) {
                rememberedCount = new Counter(0);
                composer.updateRememberedValue(rememberedCount);
            }
            Counter playCount = (Counter) rememberedCount;
            Object rememberedReady = composer.rememberedValue();
            if (rememberedReady == empty) {
                rememberedReady = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState readyState = (MutableState) rememberedReady;
            Object rememberedRatio = composer.rememberedValue();
            if (rememberedRatio == empty) {
                // Defaults to 16:9 (1.7777778).
                rememberedRatio = new AspectRatio(1.7777778F);
                composer.updateRememberedValue(rememberedRatio);
            }
            AspectRatio aspectRatio = (AspectRatio) rememberedRatio;
            Object rememberedFailed = composer.rememberedValue();
            if (rememberedFailed == empty) {
                rememberedFailed = new HashSet<>();
                composer.updateRememberedValue(rememberedFailed);
            }
            HashSet failedItems = (HashSet) rememberedFailed;
            boolean instancesChanged = composer.changedInstance(renderer) | composer.changedInstance(failedItems);
            int unavailableBits = dirty & 0x70000;
            int aerialBits = dirty & 0x380;
            // unavailableBits == 131072 means onUnavailable's slot reads changed, and aerialBits
            // == 256 means aerialEnabled's does; either of these, or a new renderer or failure
            // set, rebuilds the player effect.
            boolean playerChanged = instancesChanged | unavailableBits == 131072 | aerialBits == 256;
            Object rememberedPlayerEffect = composer.rememberedValue();
            if (playerChanged || rememberedPlayerEffect == empty) {
                rememberedPlayerEffect = new PlayerEffect(renderer, failedItems, readyState, aspectRatio, playCount, onUnavailable,
                        aerialEnabled);
                composer.updateRememberedValue(rememberedPlayerEffect);
            }
            // Disposable effect keyed on the renderer; its cleanup runs when this leaves
            // composition or the renderer instance changes.
            ComposeHelpers.disposableEffect(renderer, (Function1) rememberedPlayerEffect, composer);
            // The two replace groups have different keys, so the slot table stays aligned when
            // aerialEnabled flips between compositions.
            if (aerialEnabled) {
                composer.startReplaceGroup(-1208141665);
                boolean launchChanged = composer.changedInstance(renderer) | composer.changedInstance(context)
                        | composer.changed(activeState);
                Object rememberedLaunch = composer.rememberedValue();
                if (launchChanged || rememberedLaunch == empty) {
                    rememberedLaunch = new PlayerLaunchEffect(renderer, context, activeState, null);
                    composer.updateRememberedValue(rememberedLaunch);
                }
                Function2 launchEffect = (Function2) rememberedLaunch;
                // Keyed on Unit, so it starts once while this branch stays composed, and reads
                // active through activeState instead of restarting.
                ComposeHelpers.launchedEffect(composer, Unit.INSTANCE, launchEffect);
            } else {
                composer.startReplaceGroup(1195371880);
            }
            composer.endGroup(false);
            Boolean activeKey = active;
            // (dirty & 0x1c00) == 2048 means active's slot reads changed.
            boolean playbackChanged = (dirty & 0x1c00) == 2048 | aerialBits == 256;
            Object rememberedPlayback = composer.rememberedValue();
            if (playbackChanged || rememberedPlayback == empty) {
                rememberedPlayback = new PlaybackEffect(active, aerialEnabled, null);
                composer.updateRememberedValue(rememberedPlayback);
            }
            // Restarts on every change of active, with aerialEnabled captured when the effect was
            // built.
            ComposeHelpers.launchedEffect(composer, activeKey, (Function2) rememberedPlayback);
            // (dirty & 0x70) == 32 means resumePoint's slot reads changed. When StepsScreen is the
            // caller it fills that slot with 0x30, so this test is false and only the other terms
            // count.
            boolean playlistChanged = (dirty & 0x70) == 32 | (composer.changedInstance(playlist) | unavailableBits == 131072)
                    | composer.changedInstance(renderer);
            Object rememberedSync = composer.rememberedValue();
            if (playlistChanged || rememberedSync == empty) {
                PlaylistSyncJob syncJob = new PlaylistSyncJob(playlist, onUnavailable, resumePoint, renderer, null, 1);
                composer.updateRememberedValue(syncJob);
                rememberedSync = syncJob;
            }
            // Keyed on the playlist; under StepsScreen the first value is null until the loader
            // delivers a list, and the new list then restarts the sync job.
            ComposeHelpers.launchedEffect(composer, playlist, (Function2) rememberedSync);
            boolean stepsChanged = composer.changedInstance(steps) | composer.changedInstance(renderer);
            Object rememberedSession = composer.rememberedValue();
            if (stepsChanged || rememberedSession == empty) {
                rememberedSession = new StepsSyncTask(steps, renderer, null, 6);
                composer.updateRememberedValue(rememberedSession);
            }
            // Restarts when the steps source instance changes.
            ComposeHelpers.launchedEffect(composer, steps, (Function2) rememberedSession);
            // count, ready and hasPlaylist are the keys of the watch job below; reading them here
            // subscribes this composition, and any change restarts the job. skipToPrevious clears
            // ready and bumps playCount, so every removal restarts it.
            Integer count = playCount.getIntValue();
            Boolean ready = (Boolean) readyState.getValue();
            // Fails at once if ready is ever null.
            ready.getClass();
            Boolean hasPlaylist = playlist != null;
            boolean watchChanged = composer.changedInstance(playlist) | composer.changedInstance(failedItems)
                    | composer.changedInstance(renderer) | unavailableBits == 131072;
            Object rememberedWatch = composer.rememberedValue();
            if (watchChanged || rememberedWatch == empty) {
                ScreensaverSyncJob watchJob = new ScreensaverSyncJob(playlist, failedItems, renderer, readyState, onUnavailable,
                        playCount, null);
                composer.updateRememberedValue(watchJob);
                rememberedWatch = watchJob;
            }
            ComposeHelpers.launchedEffect3(count, ready, hasPlaylist, (Function2) rememberedWatch, composer);
            I_2 boxPolicy = Boxes.measurePolicy(Alignment.topStart);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            m_2 materialized = LayoutModifiers.materialize(composer, androidx.compose.foundation.layout.a.c);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, boxPolicy, NodeOps.setMeasurePolicy);
            ComposeHelpers.updateNode(composer, localMap, NodeOps.setLocalMap);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.updateNode(composer, materialized, NodeOps.setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            AlignmentValue center = Alignment.center;
            // The player view is centered in the box and sized by aspectRatio's current value.
            m_2 playerModifier = androidx.compose.foundation.layout.a.a(boxScope.a(j_2.a, center),
                    aspectRatio.getFloatValue());
            boolean factoryChanged = composer.changedInstance(renderer);
            Object rememberedFactory = composer.rememberedValue();
            if (factoryChanged || rememberedFactory == empty) {
                // The factory (tag 2) and release (tag 3) lambdas for the embedded view both close
                // over the renderer and are rebuilt only when it changes.
                rememberedFactory = new SurfaceLambda(renderer, 2);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            boolean releaseChanged = composer.changedInstance(renderer);
            Object rememberedRelease = composer.rememberedValue();
            if (releaseChanged || rememberedRelease == empty) {
                rememberedRelease = new SurfaceLambda(renderer, 3);
                composer.updateRememberedValue(rememberedRelease);
            }
            // Embedded Android view: the factory creates it, the release lambda runs when it goes
            // away, and no update lambda is passed.
            androidx.compose.ui.viewinterop.a.b(viewFactory, playerModifier, (Function1) rememberedRelease, null, composer, 0, 20);
            // Closes the box node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps the caller's changed value, so the slots StepsScreen filled stay
            // filled on recomposition.
            restartScope.composition = new VideoPlayerRestart(playlist, resumePoint, aerialEnabled, active, steps, onUnavailable,
                    changed);
        }
    }

    /**
     * Boxes the flag before storing it; skipToPrevious uses it to clear readyState before a
     * removal.
     */
    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Shows source in an embedded view only while visible. All four pieces of state are reset when
     * source changes, so a new source starts with shown and ready false and both counters at zero.
     * While hidden, the view is not composed and a poll task over shown, the retry counter and
     * ready runs instead.
     */
    public static final void CoverItem(String source, boolean visible, AnimatedFloat cover, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("cover", cover);
        composer.startRestartGroup(1639302784);
        int dirty = changed | (composer.changed(source) ? 4 : 2) | (composer.changedBoolean(visible) ? 32 : 16)
                | (composer.changedInstance(cover) ? 256 : 128);
        ScopeInvalidator restartScope;
        CoverItemRestart restart;
        // 0x93 tests bit 0 and the 'unchanged' bits of the three slots; 146 (2 + 16 + 128) means
        // nothing changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // sourceBits == 4 means source changed, and that forces every remembered value below
            // to be recreated.
            int sourceBits = dirty & 0xe;
            boolean sourceChanged = sourceBits == 4;
            Object rememberedShown = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (sourceChanged || rememberedShown == empty) {
                rememberedShown = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            MutableState shown = (MutableState) rememberedShown;
            Object rememberedReloads = composer.rememberedValue();
            if (sourceChanged || rememberedReloads == empty) {
                rememberedReloads = new Counter(0);
                composer.updateRememberedValue(rememberedReloads);
            }
            Counter reloadCounter = (Counter) rememberedReloads;
            Object rememberedRetries = composer.rememberedValue();
            if (sourceChanged || rememberedRetries == empty) {
                rememberedRetries = new Counter(0);
                composer.updateRememberedValue(rememberedRetries);
            }
            Counter retryCounter = (Counter) rememberedRetries;
            Object rememberedReady = composer.rememberedValue();
            if (sourceChanged || rememberedReady == empty) {
                rememberedReady = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReady);
            }
            State ready = (MutableState) rememberedReady;
            // shown and ready are read during composition so that changes re-run this function;
            // their values also serve as effect keys below.
            Boolean shownValue = (Boolean) shown.getValue();
            shownValue.booleanValue();
            Boolean visibleKey = visible;
            int visibleBits = dirty & 0x70;
            // visibleBits == 32 means visible changed; the || lets cover's slot bits decide before
            // the composer is asked about cover.
            boolean toggleChanged = visibleBits == 32 | composer.changed(shown)
                    | ((dirty & 0x380) == 256 || composer.changedInstance(cover));
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                CoverToggle toggle = new CoverToggle(visible, cover, shown, null, 1);
                composer.updateRememberedValue(toggle);
                rememberedToggle = toggle;
            }
            // Restarts whenever shown or visible changes.
            ComposeHelpers.launchedEffect2(shownValue, visibleKey, (Function2) rememberedToggle, composer);
            Boolean readyValue = (Boolean) ready.getValue();
            readyValue.booleanValue();
            Boolean visibleKeyAgain = visible;
            Integer reloads = reloadCounter.getIntValue();
            boolean watchChanged = composer.changed(ready) | visibleBits == 32 | composer.changed(retryCounter)
                    | composer.changed(reloadCounter);
            Object rememberedWatch = composer.rememberedValue();
            if (watchChanged || rememberedWatch == empty) {
                // Keyed on ready, visible and the reload count, so each reload restarts this
                // watch.
                rememberedWatch = new AerialRefreshLambda(3, ready, retryCounter, reloadCounter, null, visible);
                composer.updateRememberedValue(rememberedWatch);
            }
            ComposeHelpers.launchedEffect3(readyValue, visibleKeyAgain, reloads, (Function2) rememberedWatch, composer);
            // Hidden path: no view is composed, the poll task starts once (keyed on Unit), and the
            // method closes its groups and returns with restart tag 0.
            if (!visible) {
                composer.startReplaceGroup(-1602519616);
                boolean pollChanged = composer.changed(shown) | composer.changed(retryCounter) | composer.changed(ready);
                Object rememberedPoll = composer.rememberedValue();
                if (pollChanged || rememberedPoll == empty) {
                    CoverWatchTask watchTask = new CoverWatchTask(shown, retryCounter, ready, null, 2);
                    composer.updateRememberedValue(watchTask);
                    rememberedPoll = watchTask;
                }
                Function2 pollEffect = (Function2) rememberedPoll;
                ComposeHelpers.launchedEffect(composer, Unit.INSTANCE, pollEffect);
                composer.endGroup(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new CoverItemRestart(source, visible, cover, changed, 0);
                    restartScope.composition = restart;
                    return;
                }
                return;
            }
            // The empty replace group under a different key keeps the visible path's slot layout
            // apart from the hidden path's.
            composer.startReplaceGroup(-1605480798);
            composer.endGroup(false);
            Object rememberedProperties = composer.rememberedValue();
            if (rememberedProperties == empty) {
                // Created once, like the reset lambda below; neither captures any state.
                rememberedProperties = new DrawLambdaSet(17);
                composer.updateRememberedValue(rememberedProperties);
            }
            Function1 focusProperties = (Function1) rememberedProperties;
            m_2 modifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.a.c, focusProperties);
            boolean factoryChanged = composer.changed(shown) | composer.changed(retryCounter) | composer.changed(ready);
            Object rememberedFactory = composer.rememberedValue();
            if (factoryChanged || rememberedFactory == empty) {
                // The factory closes over shown, the retry counter and ready, and is rebuilt
                // whenever one of them changes.
                rememberedFactory = new ScopedLambdaAction(shown, retryCounter, ready, 8);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == empty) {
                rememberedReset = new DrawLambdaSet(18);
                composer.updateRememberedValue(rememberedReset);
            }
            Function1 onReset = (Function1) rememberedReset;
            boolean sourceKeyChanged = sourceBits == 4;
            // The update lambda closes over source and reloadCounter, so a new source or a reload
            // rebuilds it and the view gets current values.
            boolean updateChanged = composer.changed(reloadCounter) | sourceKeyChanged;
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new ScopedLabelAction(source, 19, reloadCounter);
                composer.updateRememberedValue(rememberedUpdate);
            }
            androidx.compose.ui.viewinterop.a.b(viewFactory, modifier, onReset, (Function1) rememberedUpdate, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Common exit after the visible and skipped paths, using restart tag 1.
        restart = new CoverItemRestart(source, visible, cover, changed, 1);
        restartScope.composition = restart;
    }

    /**
     * Entry point for the step-driven video. On first composition it chooses a resume point and
     * reads whether the aerial backdrop is enabled, and remembers both for the life of this
     * composition. It then loads the playlist through produceState, which yields null until the
     * loader delivers, and passes everything to VideoPlayer.
     */
    public static final void StepsScreen(FrameSource steps, boolean active, Function0 onUnavailable, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter("steps", steps);
        Intrinsics.checkNotNullParameter("onUnavailable", onUnavailable);
        composer.startRestartGroup(360820896);
        int dirty = changed | (composer.changedInstance(steps) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object rememberedResume = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (rememberedResume == empty) {
                // Resume point order: the live player's current media id and position, then
                // AerialBackdrop.savedPlayback, then whatever loadSavedPlayback returns. With the
                // backdrop disabled there is no resume point.
                AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                if (AerialBackdrop.isEnabled()) {
                    PlayerManager playback = PlayerManager.instance;
                    ColorPair resume;
                    found: {
                        if (playback != null) {
                            FrameRenderer player = playback.player;
                            MediaItem item;
                            String mediaId;
                            // The live position needs a player, a current item and a media id; if
                            // any of these is absent, the saved playback is used instead.
                            if (player != null && (item = ((BasePlayer) player).getCurrentMediaItem()) != null
                                    && (mediaId = item.mediaId) != null) {
                                Long position = ((PlayerImpl) player).getCurrentPosition();
                                resume = new ColorPair(mediaId, position);
                            } else {
                                resume = null;
                            }
                            if (resume != null) {
                                break found;
                            }
                        }
                        resume = AerialBackdrop.getSavedPlayback();
                        if (resume == null) {
                            resume = AerialBackdrop.loadSavedPlayback();
                        }
                    }
                    rememberedResume = resume;
                } else {
                    rememberedResume = null;
                }
                composer.updateRememberedValue(rememberedResume);
            }
            ColorPair resumePoint = (ColorPair) rememberedResume;
            Object rememberedEnabled = composer.rememberedValue();
            if (rememberedEnabled == empty) {
                // Read only once, so changing the backdrop setting later does not affect this
                // composition.
                rememberedEnabled = AerialBackdrop.isEnabled();
                composer.updateRememberedValue(rememberedEnabled);
            }
            boolean aerialEnabled = (Boolean) rememberedEnabled;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedLoader = composer.rememberedValue();
            if (contextChanged || rememberedLoader == empty) {
                // Rebuilt when the context instance changes, which restarts produceState's loader.
                rememberedLoader = new AerialRefreshLambda(aerialEnabled, context, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            // changed for VideoPlayer: 0x1b0 fills the resumePoint (0x30) and aerialEnabled
            // (0x180) slots, 0x30000 fills onUnavailable's, dirty << 6 & 0x1c00 moves active's
            // slot from bits 4 to 6 to bits 10 to 12, and dirty << 12 & 0xe000 moves steps from
            // bits 1 to 3 to bits 13 to 15. Example: steps changed gives 4, and 4 << 12 is 16384,
            // VideoPlayer's changed value for steps. The playlist slot stays zero, so VideoPlayer
            // checks it itself.
            VideoPlayer((List) ComposeHelpers.produceState(composer, null, (Function2) rememberedLoader).getValue(), resumePoint,
                    aerialEnabled, active, steps, onUnavailable, composer,
                    0x30000 | (dirty << 12 & 0xe000 | (dirty << 6 & 0x1c00 | 0x1b0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new StepsScreenUpdater(steps, active, onUnavailable, changed, 3);
        }
    }

    /**
     * Clears readyState, removes the item at the current index, re-prepares, and bumps playCount,
     * which restarts the watch job keyed on it. With one window or none there is nothing to
     * remove, so onEmpty runs and the counter is left alone.
     */
    public static final void skipToPrevious(FrameRenderer videoSurface, Function0 onEmpty, MutableState readyState,
            Counter playCount) {
        setFlag(readyState, false);
        PlayerImpl player = (PlayerImpl) (BasePlayer) videoSurface;
        ArrayList holders = player.holders;
        // Removing from a timeline of 0 or 1 windows would leave nothing to play, so this path
        // calls onEmpty and stops.
        if (player.getCurrentTimeline().getWindowCount() <= 1) {
            onEmpty.invoke();
            return;
        }
        PlayerImpl current = (PlayerImpl) videoSurface;
        int index = current.getCurrentIndex();
        // The removal covers the half-open range from index to index + 1, and removeEnd clamps
        // that end to the holder count.
        int end = index + 1;
        player.verifyApplicationThread();
        // Rejects a negative index and an overflowing index + 1.
        Checks.checkArgument(index >= 0 && end >= index);
        int size = holders.size();
        int removeEnd = Math.min(end, size);
        // Drops the current item from the playlist
        if (index < size && index != removeEnd) {
            // The old info, index and content position are captured before removal so the masked
            // timeline can map the position onto the shortened list.
            PlaybackInfo oldInfo = player.playbackInfo;
            int oldIndex = player.getIndex(oldInfo);
            long contentPosition = player.getContentPositionMs(oldInfo);
            Timeline oldTimeline = oldInfo.timeline;
            int oldSize = holders.size();
            // Counts an operation the internal player has not yet acknowledged; it is raised
            // before the message is sent.
            player.pendingOperationAcks++;
            player.removeHolders(index, removeEnd);
            PlaylistTimeline newTimeline = new PlaylistTimeline(holders, player.shuffleOrder);
            PlaybackInfo masked = player.maskTimeline(oldInfo, newTimeline,
                    player.getPeriodPosition(oldTimeline, newTimeline, oldIndex, contentPosition));
            int state = masked.playbackState;
            // If the removed range reached the end of the list and the old index no longer exists
            // in the new timeline, the state becomes 4 unless it was already 1 or 4. Example:
            // three items at index 2 give removeEnd 3, equal to oldSize 3, and old index 2 is not
            // below the new count 2, so state 4 is applied.
            PlaybackInfo newInfo = state != 1 && state != 4 && index < removeEnd && removeEnd == oldSize
                    && oldIndex >= masked.timeline.getWindowCount() ? PlayerImpl.withState(masked, 4) : masked;
            InternalPlayer internalPlayer = player.internalPlayer;
            ShuffleOrder shuffleOrder = player.shuffleOrder;
            HandlerWrapper handler = internalPlayer.handler;
            handler.getClass();
            HandlerMessage message = HandlerWrapper.obtainMessageHolder();
            // Message 20 carries the removed range and the shuffle order to the internal player's
            // handler.
            message.message = handler.handler.obtainMessage(20, index, removeEnd, shuffleOrder);
            message.sendToTarget();
            // The third argument is true when the new info's period uid differs from the current
            // one.
            player.updatePlaybackInfo(newInfo, 0, !newInfo.periodId.uid.equals(player.playbackInfo.periodId.uid), 4,
                    player.getPositionUs(newInfo), -1, false);
        }
        // prepare runs on every non-empty path, even when the range check skipped the removal, and
        // the count is bumped afterwards.
        current.prepare();
        playCount.setIntValue(playCount.getIntValue() + 1);
    }

    /**
     * Does its work only while appContext is unset. It stores the application context, marks slow
     * reads as already known when the saved copy_slow_read value equals this build's fingerprint,
     * and publishes whether frames are supported to AerialBackdrop.frameSupport.
     */
    public static void initialize(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        if (WallpaperSupport.appContext == null) {
            Context applicationContext = context.getApplicationContext();
            WallpaperSupport.appContext = applicationContext;
            Intrinsics.checkNotNull(applicationContext);
            // The mark is tied to Build.FINGERPRINT, so after a system update that changes the
            // fingerprint it no longer matches.
            if (Intrinsics.areEqual(applicationContext.getSharedPreferences("wallpaper_frames", 0)
                    .getString("copy_slow_read", null), Build.FINGERPRINT)) {
                WallpaperFilm.INSTANCE.setCopySlow(true);
                WallpaperFilm.INSTANCE.setCopyWorks(Boolean.FALSE);
            }
            // Reads the static again rather than the local; it was set just above, so this branch
            // runs whenever the application context is non-null.
            Context storedContext = WallpaperSupport.appContext;
            if (storedContext != null) {
                AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                boolean supported = !WallpaperFilm.INSTANCE.isCopyBroken(storedContext);
                AerialBackdrop.frameSupport.setValue(supported);
            }
        }
    }

    /**
     * Returns the date stored in the entry for year 1901 + yearIndex, with the month field plus
     * one and the day field as is. yearIndex must be inside the table, or the array access throws;
     * a day field of zero, or one past the month's length, makes LocalDate.of throw. Example:
     * yearIndex 10 reads entry 10 and builds a date in 1911 with a month from 1 to 4.
     */
    public static LocalDate lunarYearStart(int yearIndex) {
        int info = lunarYearData[yearIndex];
        LocalDate date = LocalDate.of(yearIndex + 1901, (info >> 22 & 3) + 1, info >> 17 & 0x1f);
        Intrinsics.checkNotNullExpressionValue("of(...)", date);
        return date;
    }

    /**
     * Runs only on API 23 and lower, and only when the TV player package is installed; a failed
     * lookup is wrapped as a Failure and leaves the flag untouched. It then sets
     * launchedFromTvPlayer to true when the intent targets that package or its data URI host is
     * android.media.tv, and to false otherwise.
     */
    public static void detectTvPlayerLaunch(MainActivity activity, Intent intent) {
        Intrinsics.checkNotNullParameter("context", activity);
        Intrinsics.checkNotNullParameter("intent", intent);
        if (Build.VERSION.SDK_INT <= 23) {
            boolean fromTvPlayer = false;
            Object packageInfo;
            try {
                packageInfo = activity.getPackageManager().getPackageInfo("com.xiaomi.mitv.tvplayer", 0);
            } catch (Throwable e) {
                packageInfo = ResultUtils.createFailure(e);
            }
            if (!(packageInfo instanceof Failure)) {
                ComponentName component = intent.getComponent();
                if (!Intrinsics.areEqual(component != null ? component.getPackageName() : null, "com.xiaomi.mitv.tvplayer")) {
                    Uri data = intent.getData();
                    if (Intrinsics.areEqual(data != null ? data.getHost() : null, "android.media.tv")) {
                        fromTvPlayer = true;
                    }
                } else {
                    fromTvPlayer = true;
                }
                launchedFromTvPlayer = fromTvPlayer;
            }
        }
    }

    /**
     * Reports whether a stuck mark was written for the current boot, caching the answer for the
     * process. A mark counts only when its boot id equals the current one and stuck_version is at
     * least 99. Even a counted mark is dropped, and false returned, when usesTclExtractor reports
     * false.
     */
    public static boolean isFrameReadStuck(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        Boolean cached = WallpaperSupport.stuckCached;
        if (cached != null) {
            return cached;
        }
        boolean stuck = false;
        SharedPreferences preferences = context.getSharedPreferences("wallpaper_frames", 0);
        long markedBoot = preferences.getLong("stuck_boot", Long.MIN_VALUE);
        int bootCount;
        long currentBoot;
        if (Build.VERSION.SDK_INT >= 24
                && (bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1)) >= 0) {
            currentBoot = bootCount;
        } else {
            // Without a boot counter the boot time in minutes identifies the boot
            currentBoot = -(System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 60000L;
        }
        // Fallback example: a wall clock of 1,000,000,000 ms and an uptime of 400,000,000 ms give
        // a boot time of 600,000,000 ms, which is 10,000 minutes, stored as -10000; the minus
        // keeps it apart from non-negative boot counts.
        boolean marked;
        // The Long.MIN_VALUE default never matches a real boot id, so an absent mark reads as not
        // marked.
        if (markedBoot == currentBoot && preferences.getInt("stuck_version", 0) >= 99) {
            marked = true;
        } else {
            marked = false;
        }
        if (marked && !usesTclExtractor(context)) {
            preferences.edit().remove("stuck_boot").apply();
            AppLogger.log("wallpaper film file: a stuck mark from an earlier process dropped; read again");
        } else {
            stuck = marked;
        }
        // Cached even when false, so the preferences are read only once per process.
        WallpaperSupport.stuckCached = stuck;
        return stuck;
    }

    /** Whether the moving wallpaper can show over the idle home screen (HomeScreenKt). */
    public static boolean isSupported(Context context) {
        return HomeWallpaper.isSupported(context);
    }

    /** The moving wallpaper over the idle home screen, from source (HomeScreenKt). */
    public static void wallpaperLayer(boolean idle, List apps, java.time.LocalDateTime time, boolean paused,
            Object source, Composer composer, int changed, int mask) {
        HomeWallpaper.wallpaperLayer(idle, apps, time, paused, source);
    }

    /**
     * Computes the answer once per build fingerprint and keeps it in preferences and in
     * tclExtractorCached; after a system update the fingerprint differs, and the library files are
     * checked again.
     */
    public static boolean usesTclExtractor(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        Boolean cached = tclExtractorCached;
        if (cached != null) {
            return cached;
        }
        boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences("wallpaper_frames", 0);
        String stored = preferences.getString("tcl_extractor", null);
        // The stored value is "<fingerprint>|<result>", valid only for the same build
        if (Intrinsics.areEqual(stored != null ? StringUtils.substringBefore(stored, '|') : null, Build.FINGERPRINT)) {
            result = StringCheck.endsWith(stored, "|true", false);
        } else {
            // Four library directories are checked for extractors/libmp4extractor.so: the 64-bit
            // and 32-bit directories under the media APEX and under /system.
            Iterable directories = Lists.listOf(new String[]{"/apex/com.android.media/lib64", "/apex/com.android.media/lib",
                    "/system/lib64", "/system/lib"});
            ArrayList candidates = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(directories, 10));
            for (String directory : (Iterable<String>) directories) {
                candidates.add(new File(HashUtils.concat(directory, "/extractors/libmp4extractor.so")));
            }
            ArrayList found = new ArrayList<>();
            int size = candidates.size();
            int index = 0;
            while (index < size) {
                Object candidate = candidates.get(index);
                index++;
                if (((File) candidate).exists()) {
                    found.add(candidate);
                }
            }
            // The result is true when no file is found, when any found file's check returns true,
            // or when a check throws (a failure counts as true); it is false only when every found
            // file checks false. Example: two files, the first checks false and the second true,
            // so the loop stops at the second and the result is true.
            check: {
                if (!found.isEmpty()) {
                    if (!found.isEmpty()) {
                        int foundSize = found.size();
                        int position = 0;
                        Object checked;
                        do {
                            if (position >= foundSize) {
                                break check;
                            }
                            Object next = found.get(position);
                            position++;
                            File file = (File) next;
                            try {
                                checked = WallpaperFilm.INSTANCE.containsTclExtractor(file);
                            } catch (Throwable e) {
                                checked = ResultUtils.createFailure(e);
                            }
                            Boolean fallback = Boolean.TRUE;
                            if (checked instanceof Failure) {
                                checked = fallback;
                            }
                        } while (!(Boolean) checked);
                        result = true;
                    }
                } else {
                    result = true;
                }
            }
            // Stored as the fingerprint, a bar, then the result, the format the first branch
            // parses.
            preferences.edit().putString("tcl_extractor", Build.FINGERPRINT + "|" + result).apply();
            g3.m_2 loggerHolder = AppLogger.logger;
            // The found files are joined for the log; an empty join means no file was found.
            String paths = Joins.joinToString(found, null, null, null, new DrawLambdaSet(7), 31);
            AppLogger.log("wallpaper film file: " + String.valueOf(paths.length() == 0 ? "no MP4 extractor found" : paths)
                    + ", TCL's extractor " + result);
        }
        // Cached for the process, whichever branch produced the value.
        tclExtractorCached = result;
        return result;
    }
}
