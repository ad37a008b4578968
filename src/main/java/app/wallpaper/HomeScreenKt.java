/*
 * Builds a home screen from two composable functions. HomeScreen reads the view model, remembers
 * the state shared below it (focus handles, focused app, page lock, animations, player, cover) and
 * starts the effects that keep that state in step. It then hands everything to a HomeContent
 * lambda inside ConstraintBox.boxWithConstraints. ShelfContent takes the same values and draws the
 * backdrop, clock, tile grid, status pill and every overlay panel, choosing what to show from the
 * current overlay value. Remembered objects are created once and passed by reference, so both
 * functions and every callback built here read and write the same state.
 */
package app.wallpaper;

import android.content.ComponentName;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.animation.AnimSpec;
import m.c_2;
import app.animation.AnimationDefaults;
import m.d_2;
import app.animation.DecayAnim;
import app.animation.SnapAnim;
import app.animation.TweenAnim;
import app.animation.transition.DecayFactory;
import app.animation.transition.EnterAnim;
import app.animation.transition.ExitAnim;
import app.animation.transition.Transitions;
import app.apps.AppEntry;
import app.collections.EmptyListValue;
import app.collections.ListUtils;
import app.compose.lambda.ComposableLambdas;
import app.compose.node.ModifierMaterializer;
import app.compose.platform.CompositionLocals;
import app.compose.platform.WindowInfo;
import app.compose.platform.WindowInfoImpl;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.state.EmptySlot;
import app.compose.state.FolderCallback;
import androidx.compose.runtime.MutableState;
import app.compose.state.PillFocusProperties;
import app.compose.state.ReadableState;
import androidx.compose.runtime.RecomposeScope;
import app.compose.state.SnapshotState;
import app.compose.util.ComposeUtils;
import app.coroutines.SlideOffsetFn;
import app.coroutines.TaskScope;
import app.device.ServiceLookup;
import app.device.StatusInfo;
import app.display.DisplayUtils;
import app.focus.FocusHandle;
import t.e_2;
import app.foundation.BoxLayout;
import t.O_2;
import app.foundation.RowPolicy;
import app.function.Callback0;
import app.function.Callback1;
import app.function.Callback2;
import app.function.Callback3;
// Bounds is the geometry Rect V.c_2, named in full below (m.c_2 holds the simple name here).
import app.gestures.ScrollableState;
import app.gestures.Scrollables;
import W.h_2;
import app.graphics.GraphicsLayers;
import app.graphics.layer.GraphicsLayer;
import app.home.ChannelSource;
import app.home.ControlCenterItem;
import app.home.FolderItem;
import app.home.HomeViewModel;
import app.home.NoChannel;
import app.home.PinItem;
import app.home.RecentItem;
import app.home.Page;
import app.home.AppMenuItem;
import app.home.SettingsSource;
import app.home.SourceWithPath;
import app.home.StreamSource;
import app.home.WebSource;
import app.home.anim.AnimValueReader;
import app.home.anim.FocusEffect;
import app.home.anim.OffsetFromLambda;
import app.home.effects.FilmTitleEffect;
import app.home.effects.OverlayEffect;
import app.home.ui.AerialFadeEffect;
import app.home.ui.OverlayEditAction;
import app.home.ui.PillClick;
import app.home.ui.PointerHandler;
import app.home.ui.ViewModelAction;
import app.home.ui.ViewModelFunctionRef;
import app.input.PointerInput;
import app.jvm.Checks;
import app.jvm.FunctionRef;
import app.lambdas.ConstantLambda;
import app.lambdas.KeyedAction;
import app.lambdas.KeyedDisposable;
import app.lambdas.PairLambda;
import app.lambdas.ScrollLambda;
import app.lambdas.StateLambda;
import app.lambdas.TripleLambda;
import app.lang.Failure;
import app.lang.UnitValue;
import app.lang.ValuePair;
import m0.I_2;
import app.layout.constraints.ConstraintBox;
import app.node.NodeUtils;
import app.ranges.RangeUtils;
import app.recent.RecentPanel;
import app.settings.LockReason;
import app.settings.AppSettings;
import app.settings.DeviceState;
import app.testing.Tags;
import app.theme.Easings;
import app.theme.ThemeLocals;
import app.tiles.TileIndexAction;
import P.b_2;
import P.j_2;
import P.m_2;
import app.policy2.DensityScope;
import app.policy2.DpSize;
import app.uinode.NodeFactory;
import app.uinode.NodeSetter;
import app.uinode.NodeSetters;
import app.policy3.ResultUtils;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.FrameLabels;
import app.wallpaper.media.PhotoEntry;
import app.wallpaper.media.AerialMode;
import app.launcher.FolderEntry;
import app.launcher.IconSpec;
import app.animation.core.AnimatedFloat;

/**
 * Abstract holder with no instance members. Every value the screen needs lives in one of two
 * places: the Composer's remembered slots, or objects created in HomeScreen and passed by
 * reference to ShelfContent and the callback objects. A change made through one reference is
 * therefore seen by all of them.
 */
public abstract class HomeScreenKt {
    /**
     * Layout sizes declared as blank finals and assigned in the static block. START_GAP and
     * SMALL_ICON_SIZE are copies, so they always equal GAP and ICON_SIZE, and changing either
     * source value moves its copy too.
     */
    public static final float GAP;
    public static final float START_GAP;
    public static final float WIDE_GAP;
    public static final float HEADER_OFFSET;
    public static final float PANEL_WIDTH;
    public static final float ICON_SIZE;
    public static final float SMALL_ICON_SIZE;
    public static final float BAR_HEIGHT;
    public static final float TALL_BAR_HEIGHT;

    static {
        // Assignment order is required here. START_GAP and SMALL_ICON_SIZE read GAP and ICON_SIZE
        // by simple name, and Java rejects reading a blank static final before it is definitely
        // assigned. Moving GAP or ICON_SIZE below their copies stops compilation.
        GAP = 30;
        START_GAP = GAP;
        WIDE_GAP = 50;
        HEADER_OFFSET = 80;
        PANEL_WIDTH = 152;
        ICON_SIZE = 28;
        SMALL_ICON_SIZE = ICON_SIZE;
        BAR_HEIGHT = 56;
        TALL_BAR_HEIGHT = 72;
    }

    /**
     * Entry composable for the screen. It runs the same sequence of remember and changed calls on
     * every pass, which is what lets the positional remembered slots line up. State made on the
     * first pass is reused later. Every parameter except onBack goes through Checks.requireParam
     * before any composer call. The changed argument carries the caller's per-parameter flags,
     * which are merged with this function's own comparisons.
     */
    public static final void HomeScreen(HomeViewModel vm, Callback2 onLaunch, Callback1 onOpen, Callback1 onAppInfo,
            Callback1 onUninstall, Callback0 onStartScreensaver, Callback0 onBack, Composer composer,
            int changed) {
        // Boxed zero used as the initial value of both clickedIndex and focusedColumn, which hold
        // Integer values.
        Integer zero = 0;
        Checks.requireParam("vm", vm);
        Checks.requireParam("onLaunch", onLaunch);
        Checks.requireParam("onOpen", onOpen);
        Checks.requireParam("onAppInfo", onAppInfo);
        Checks.requireParam("onUninstall", onUninstall);
        Checks.requireParam("onStartScreensaver", onStartScreensaver);
        // Opens the restart group that endRestartGroup closes near the end. Both branches of the
        // following if must fall through to that call, so no early return may be placed between
        // them.
        composer.startRestartGroup(1590229255);
        // Each parameter owns a three-bit field in dirty. vm uses 2 or 4, onLaunch 16 or 32,
        // onOpen 128 or 256, and each following parameter shifts three bits higher. The higher
        // value means changedInstance saw a different instance than last time. Example: a new
        // onOpen lambda with everything else unchanged contributes 256, while the other fields
        // contribute 2, 16, 1024, 8192 and 65536.
        int dirtyLow = changed | (composer.changedInstance(vm) ? 4 : 2)
                | (composer.changedInstance(onLaunch) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128)
                | (composer.changedInstance(onAppInfo) ? 2048 : 1024)
                | (composer.changedInstance(onUninstall) ? 16384 : 8192)
                | (composer.changedInstance(onStartScreensaver) ? 131072 : 65536);
        // onBack takes the next field: 524288 when unchanged and 1048576 when a new instance
        // arrives. backKeysChanged later tests this field with the mask 0x380000.
        int dirty = (composer.changedInstance(onBack) ? 1048576 : 524288) | dirtyLow;
        boolean homeIdle = true;
        // 0x92493 selects bit 0 plus the low bit of all seven parameter fields, and 599186 is that
        // mask without bit 0. The second argument is therefore false only when every field has its
        // unchanged bit set and bit 0 is clear. In that case the body can be skipped, and
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            List apps = vm.getApps();
            ChannelSource overlay = vm.getUnlockState();
            String selectedId = (String) vm.selectedAppId.getValue();
            // Read from a composition local. It is passed into the fade, aerial and scroll drivers
            // and is one of their keys, so toggling it rebuilds them. ShelfContent also uses it to
            // choose a snap instead of a spring for the shelf lift.
            boolean reduceMotion = (Boolean) composer.consume(ThemeLocals.LOCAL_REDUCE_MOTION);
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // Clock state, later unwrapped by timeOf for each clock, the status pill, the
            // control-center panel and the wallpaper layer.
            MutableState clockTime = ShelfWidgets.rememberClockTime(composer);
            // Remember pattern used throughout. rememberedValue returns ComposerCompanion.EMPTY on
            // the first composition; the new object is then stored with updateRememberedValue, and
            // later passes get that same object back. Slots are matched by position, so adding,
            // removing or reordering any remember or changed call shifts every slot after it,
            // unless the call sits inside its own group.
            Object scopeSlot = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Object tileFocusSlot = composer.rememberedValue();
            if (tileFocusSlot == empty) {
                // Map from app key to FocusHandle, shared by tiles, effects, the back action, the
                // key handlers, the pill and prefetchTile. It is created on the first composition
                // and kept while the screen stays composed. tileStateFor fills it lazily, and this
                // file only ever adds entries to it.
                tileFocusSlot = new HashMap<>();
                composer.updateRememberedValue(tileFocusSlot);
            }
            HashMap tileFocus = (HashMap) tileFocusSlot;
            Object rootFocusSlot = composer.rememberedValue();
            FocusHandle rootFocus = (FocusHandle) (rootFocusSlot == empty
                    ? ComposeUtils.rememberFocusHandle(composer) : rootFocusSlot);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object controlCenterSlot = composer.rememberedValue();
            // Detects the control-center service once, on the first composition, and caches the
            // resulting Boolean. Later passes reuse the cached value, so a service installed or
            // removed while the screen stays composed is not noticed.
            if (controlCenterSlot == empty) {
                boolean hasControlCenter;
                if (ServiceLookup.findControlService(context) == null) {
                    Object serviceInfo;
                    try {
                        // Fallback probe for a fixed component name. PackageManager.getServiceInfo
                        // throws when no such service is installed; the catch turns any Throwable
                        // into a failure value instead of letting it escape composition.
                        serviceInfo = context.getPackageManager()
                                .getServiceInfo(new ComponentName("com.coocaa.os.ccosservice",
                                "com.coocaa.os.controlcenter.quicksettings.service.FeatureService"), 0);
                    } catch (Throwable error) {
                        serviceInfo = ResultUtils.failure(error);
                    }
                    // The decision rests on the stored object's type, not on the catch itself. A
                    // ServiceInfo result means the component exists; a Failure means the lookup
                    // threw.
                    if (serviceInfo instanceof Failure) {
                        hasControlCenter = false;
                    } else {
                        hasControlCenter = true;
                    }
                } else {
                    hasControlCenter = true;
                }
                controlCenterSlot = hasControlCenter;
                composer.updateRememberedValue(controlCenterSlot);
            }
            boolean hasControlCenter = (Boolean) controlCenterSlot;
            Object focusedAppSlot = composer.rememberedValue();
            if (focusedAppSlot == empty) {
                // Key of the focused app tile, null until something writes it. The scan below
                // matches it against each entry's packageKey to derive focusedIndex, and from that
                // the current page.
                focusedAppSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(focusedAppSlot);
            }
            MutableState focusedAppId = (MutableState) focusedAppSlot;
            Object pendingTargetSlot = composer.rememberedValue();
            if (pendingTargetSlot == empty) {
                pendingTargetSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(pendingTargetSlot);
            }
            MutableState pendingTarget = (MutableState) pendingTargetSlot;
            Object clickedIndexSlot = composer.rememberedValue();
            if (clickedIndexSlot == empty) {
                clickedIndexSlot = ComposeHelpers.mutableStateOf(zero);
                composer.updateRememberedValue(clickedIndexSlot);
            }
            MutableState clickedIndex = (MutableState) clickedIndexSlot;
            Object pageLockedSlot = composer.rememberedValue();
            if (pageLockedSlot == empty) {
                // While this is true, currentPage is pinned to 0 whatever tile has focus. It is
                // handed to the overlay driver, the key handler, the tile actions and the pill
                // handlers, which receive it as a shared state object.
                pageLockedSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pageLockedSlot);
            }
            MutableState pageLocked = (MutableState) pageLockedSlot;
            Object focusedColumnSlot = composer.rememberedValue();
            if (focusedColumnSlot == empty) {
                focusedColumnSlot = ComposeHelpers.mutableStateOf(zero);
                composer.updateRememberedValue(focusedColumnSlot);
            }
            MutableState focusedColumn = (MutableState) focusedColumnSlot;
            // Index of the app whose key matches the focused id, or -1
            Iterator appIterator = apps.iterator();
            // Linear scan over apps on every composition. For keys [a, b, c] with a focused key of
            // c, the loop breaks with 2. A key not in the list runs to the end and yields -1,
            // which keeps currentPage at 0.
            int focusedIndex = 0;
            while (true) {
                if (!appIterator.hasNext()) {
                    focusedIndex = -1;
                    break;
                }
                // Matching here uses packageKey, while the tile loop in ShelfContent looks up
                // focus handles and movable groups by entry.key().
                if (Checks.areEqual(((AppEntry) appIterator.next()).key, (String) focusedAppId.getValue())) {
                    break;
                }
                focusedIndex++;
            }
            AppSettings settings = AppSettings.INSTANCE;
            // The column count must be positive. It divides focusedIndex here and the app count in
            // ShelfContent, and a zero would throw ArithmeticException.
            int columns = AppSettings.columnCount();
            // The page is the row index of the focused tile. With 6 columns and focusedIndex 13
            // the page is 2. With no focus (-1), or with pageLocked true, it is 0.
            int currentPage = !((Boolean) pageLocked.getValue()).booleanValue() && focusedIndex >= 0
                    ? focusedIndex / columns : 0;
            LockReason device;
            if (DeviceState.lockReason() != null) {
                device = DeviceState.lockReason();
            } else {
                device = null;
            }
            NoChannel noChannel = NoChannel.INSTANCE;
            // homeIdle starts true and turns false as soon as any overlay other than NoChannel is
            // open or a device is active. ShelfContent uses it to gate shelf scrolling and pill
            // interaction, and passes it to every tile.
            if (!Checks.areEqual(overlay, noChannel) || device != null) {
                homeIdle = false;
            }
            Object coverProgressSlot = composer.rememberedValue();
            if (coverProgressSlot == empty) {
                // Cover progress animatable, starting at 0. The cover fade driver receives it, the
                // showCover test compares it with 0.5, and ShelfContent passes it to the backdrop
                // controls and reads it through an AnimValueReader.
                coverProgressSlot = d_2.a(0.0F);
                composer.updateRememberedValue(coverProgressSlot);
            }
            c_2 coverProgress = (c_2) coverProgressSlot;
            Object playerSlot = composer.rememberedValue();
            if (playerSlot == empty) {
                playerSlot = new PlayerManager();
                composer.updateRememberedValue(playerSlot);
            }
            PlayerManager player = (PlayerManager) playerSlot;
            boolean playerChanged = composer.changedInstance(player);
            Object playerDisposeSlot = composer.rememberedValue();
            // Dispose callback for the player's disposable effect. It is rebuilt only when the
            // slot is empty or changedInstance reports a new player. Because the player slot
            // itself has no keys, in practice it is built once.
            if (playerChanged || playerDisposeSlot == empty) {
                playerDisposeSlot = new KeyedDisposable(10, player);
                composer.updateRememberedValue(playerDisposeSlot);
            }
            ComposeHelpers.disposableEffect(player, (Callback1) playerDisposeSlot, composer);
            Object coverSlot = composer.rememberedValue();
            if (coverSlot == empty) {
                coverSlot = new WallpaperCoverState();
                composer.updateRememberedValue(coverSlot);
            }
            WallpaperCoverState cover = (WallpaperCoverState) coverSlot;
            boolean coverChangedInstance = composer.changedInstance(cover);
            Object coverDisposeSlot = composer.rememberedValue();
            if (coverChangedInstance || coverDisposeSlot == empty) {
                // Same disposable arrangement as for the player, here for the WallpaperCoverState
                // instance with its own dispose callback.
                coverDisposeSlot = new KeyedDisposable(11, cover);
                composer.updateRememberedValue(coverDisposeSlot);
            }
            ComposeHelpers.disposableEffect(cover, (Callback1) coverDisposeSlot, composer);
            // A fresh coverDismissed state, set to false, is made whenever vm.isIdle() flips. A
            // dismissal therefore lasts only until idle next changes.
            boolean idleChanged = composer.changedBoolean(vm.isIdle());
            Object coverDismissedSlot = composer.rememberedValue();
            if (idleChanged || coverDismissedSlot == empty) {
                coverDismissedSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(coverDismissedSlot);
            }
            MutableState coverDismissed = (MutableState) coverDismissedSlot;
            // changedBoolean is called again rather than reusing idleChanged because every changed
            // call compares against, and updates, its own slot. Sharing one result would shift
            // every later slot.
            boolean idleChangedAgain = composer.changedBoolean(vm.isIdle());
            Object showCoverSlot = composer.rememberedValue();
            if (idleChangedAgain || showCoverSlot == empty) {
                // Recomputed only when idle flips, so a page or overlay change during one idle
                // period does not re-evaluate it. Example: idle, wallpaper supported,
                // coverProgress 0.2, page 0, no overlay and nothing selected gives true. The same
                // situation on page 1 gives false unless coverProgress is above 0.5.
                showCoverSlot = vm.isIdle() && WallpaperSupport.isSupported(context)
                        && (((Number) coverProgress.currentValue()).floatValue() > 0.5F
                        || currentPage == 0 && Checks.areEqual(overlay, noChannel) && selectedId == null);
                composer.updateRememberedValue(showCoverSlot);
            }
            Boolean showCoverKey = (Boolean) showCoverSlot;
            boolean showCover = showCoverKey;
            boolean coverActive;
            // The cover is active only while showCover holds and the cover has not been dismissed
            // for the current idle period.
            if (showCover && !(Boolean) coverDismissed.getValue()) {
                coverActive = true;
            } else {
                coverActive = false;
            }
            boolean coverKeysChanged = composer.changedBoolean(showCover) | composer.changedInstance(coverProgress)
                    | composer.changedObject(coverDismissed);
            Object coverFadeSlot = composer.rememberedValue();
            if (coverKeysChanged || coverFadeSlot == empty) {
                // Cover fade driver, rebuilt when showCover, the progress animatable or the
                // dismissal state object changes. The launched effect itself is keyed on
                // showCoverKey alone.
                coverFadeSlot = new CoverFadeEffect(showCover, coverProgress, coverDismissed, null, 0);
                composer.updateRememberedValue(coverFadeSlot);
            }
            ComposeHelpers.launchedEffect(composer, showCoverKey, (Callback2) coverFadeSlot);
            // Animates toward 1 while the player is stopped and back toward 0 otherwise. Heading
            // to stopped uses a 250 ms tween and heading back uses 900 ms. The duration follows
            // the current target, so a reversal partway through uses the new direction's duration.
            ReadableState filmStopped = AnimationDefaults.animateFloat(player.isStopped() ? 1.0F : 0.0F,
                    d_2.k(player.isStopped() ? 250 : 900, 2, Easings.EASING), "film-stopped",
                    composer, 3072);
            boolean idleChangedForAerial = composer.changedBoolean(vm.isIdle());
            Object aerialItemSlot = composer.rememberedValue();
            // Picks the next aerial item once per idle change. It does so only when idle on page 0
            // with no overlay and no selection, and only if AerialBackdrop already has a current
            // image; otherwise the result is null.
            if (idleChangedForAerial || aerialItemSlot == empty) {
                PhotoEntry nextAerial;
                if (vm.isIdle() && currentPage == 0 && Checks.areEqual(overlay, noChannel) && selectedId == null) {
                    AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                    if (AerialBackdrop.currentImage() != null) {
                        nextAerial = backdrop.nextItem();
                    } else {
                        nextAerial = null;
                    }
                } else {
                    nextAerial = null;
                }
                // A null result is stored as a real value, distinct from EMPTY, so the slot stays
                // null without being recomputed until idle flips again.
                composer.updateRememberedValue(nextAerial);
                aerialItemSlot = nextAerial;
            }
            PhotoEntry aerialItem = (PhotoEntry) aerialItemSlot;
            boolean aerialChanged = composer.changedObject(aerialItem);
            Object aerialToggleSlot = composer.rememberedValue();
            // changedObject compares by equality, so an equal item keeps the existing ToggleState.
            // A null item stores null, and the wallpaper layer then receives no aerial source.
            if (aerialChanged || aerialToggleSlot == empty) {
                ToggleState toggle;
                if (aerialItem != null) {
                    toggle = new ToggleState(aerialItem);
                } else {
                    toggle = null;
                }
                composer.updateRememberedValue(toggle);
                aerialToggleSlot = toggle;
            }
            ToggleState aerialToggle = (ToggleState) aerialToggleSlot;
            Object aerialFrameSlot = composer.rememberedValue();
            if (aerialFrameSlot == empty) {
                // Holds a bitmap handed to the aerial fade driver and read in ShelfContent through
                // readPreviewImage; it starts as null.
                aerialFrameSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(aerialFrameSlot);
            }
            MutableState aerialFrame = (MutableState) aerialFrameSlot;
            Object aerialFadeSlot = composer.rememberedValue();
            if (aerialFadeSlot == empty) {
                aerialFadeSlot = d_2.a(0.0F);
                composer.updateRememberedValue(aerialFadeSlot);
            }
            c_2 aerialFade = (c_2) aerialFadeSlot;
            Object aerialLiftSlot = composer.rememberedValue();
            if (aerialLiftSlot == empty) {
                aerialLiftSlot = d_2.a(0.0F);
                composer.updateRememberedValue(aerialLiftSlot);
            }
            c_2 aerialLift = (c_2) aerialLiftSlot;
            boolean aerialKeysChanged = composer.changedObject(aerialItem) | composer.changedInstance(aerialLift)
                    | composer.changedBoolean(reduceMotion) | composer.changedInstance(aerialFade)
                    | composer.changedObject(aerialToggle);
            Object aerialEffectSlot = composer.rememberedValue();
            if (aerialKeysChanged || aerialEffectSlot == empty) {
                // The aerial fade driver gets the lift and fade animatables, the frame state,
                // reduceMotion and the toggle. The effect is keyed on aerialItem alone, even
                // though the callback is rebuilt when any of its five inputs changes.
                aerialEffectSlot = new AerialFadeEffect(aerialItem, aerialLift, aerialFrame, reduceMotion, aerialFade,
                        aerialToggle, null);
                composer.updateRememberedValue(aerialEffectSlot);
            }
            ComposeHelpers.launchedEffect(composer, aerialItem, (Callback2) aerialEffectSlot);
            boolean showWallpaper;
            // The wallpaper shows when either the cover is active or an aerial item was picked.
            // Both fade drivers below are keyed on this flag.
            if (!coverActive && aerialItem == null) {
                showWallpaper = false;
            } else {
                showWallpaper = true;
            }
            Object contentAlphaSlot = composer.rememberedValue();
            if (contentAlphaSlot == empty) {
                contentAlphaSlot = d_2.a(0.0F);
                composer.updateRememberedValue(contentAlphaSlot);
            }
            c_2 contentAlpha = (c_2) contentAlphaSlot;
            Boolean showWallpaperKey = showWallpaper;
            boolean contentKeysChanged = composer.changedBoolean(reduceMotion) | composer.changedInstance(contentAlpha)
                    | composer.changedBoolean(showWallpaper);
            Object contentFadeSlot = composer.rememberedValue();
            if (contentKeysChanged || contentFadeSlot == empty) {
                // The two fade drivers share their inputs except for the animatable and the last
                // argument: 0 for contentAlpha, 1 for wallpaperAlpha. Each effect is keyed on its
                // own boxed copy of showWallpaper.
                contentFadeSlot = new ShowFadeEffect(reduceMotion, contentAlpha, showWallpaper, null, 0);
                composer.updateRememberedValue(contentFadeSlot);
            }
            ComposeHelpers.launchedEffect(composer, showWallpaperKey, (Callback2) contentFadeSlot);
            Object wallpaperAlphaSlot = composer.rememberedValue();
            if (wallpaperAlphaSlot == empty) {
                wallpaperAlphaSlot = d_2.a(0.0F);
                composer.updateRememberedValue(wallpaperAlphaSlot);
            }
            c_2 wallpaperAlpha = (c_2) wallpaperAlphaSlot;
            Boolean showWallpaperKeyAgain = showWallpaper;
            boolean wallpaperKeysChanged = composer.changedBoolean(reduceMotion)
                    | composer.changedInstance(wallpaperAlpha) | composer.changedBoolean(showWallpaper);
            Object wallpaperFadeSlot = composer.rememberedValue();
            if (wallpaperKeysChanged || wallpaperFadeSlot == empty) {
                wallpaperFadeSlot = new ShowFadeEffect(reduceMotion, wallpaperAlpha, showWallpaper, null, 1);
                composer.updateRememberedValue(wallpaperFadeSlot);
            }
            ComposeHelpers.launchedEffect(composer, showWallpaperKeyAgain, (Callback2) wallpaperFadeSlot);
            Object shelfScrollSlot = composer.rememberedValue();
            if (shelfScrollSlot == empty) {
                // Shelf scroll offset in pixels, since targetScroll and maxScroll are converted
                // with density.toPx before reaching it. It is shared by the scroll and limit
                // drivers, the fling, the scrollable lambda, the header fades, the content offset
                // and the back action.
                shelfScrollSlot = d_2.a(0.0F);
                composer.updateRememberedValue(shelfScrollSlot);
            }
            c_2 shelfScroll = (c_2) shelfScrollSlot;
            Object shelfExpandedSlot = composer.rememberedValue();
            if (shelfExpandedSlot == empty) {
                shelfExpandedSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shelfExpandedSlot);
            }
            MutableState shelfExpanded = (MutableState) shelfExpandedSlot;
            // Keeps the latest selectedId in a state object. The long-lived pointer handler can
            // then read the current value without being rebuilt on every selection change.
            MutableState selectedState = ComposeHelpers.rememberUpdatedState(selectedId, composer);
            Boolean resumeKey = vm.resumeKey();
            boolean overlayKeysChanged = composer.changedInstance(vm) | composer.changedInstance(overlay)
                    | composer.changedInstance(apps) | composer.changedInstance(tileFocus);
            Object overlayEffectSlot = composer.rememberedValue();
            if (overlayKeysChanged || overlayEffectSlot == empty) {
                // Overlay change driver, keyed on vm.resumeKey() and the overlay. It is rebuilt
                // when vm, the overlay, apps or the focus map change, and receives the pending
                // target, focused app, page lock, root focus, clicked index, focused column and
                // focus map.
                overlayEffectSlot = new OverlayChangeEffect(vm, overlay, apps, pendingTarget, focusedAppId,
                        pageLocked, rootFocus, clickedIndex, focusedColumn, tileFocus, null);
                composer.updateRememberedValue(overlayEffectSlot);
            }
            ComposeHelpers.launchedEffect2(resumeKey, overlay, (Callback2) overlayEffectSlot, composer);
            Map folders = vm.getFolders();
            boolean foldersKeysChanged = composer.changedInstance(overlay) | composer.changedInstance(vm);
            Object foldersEffectSlot = composer.rememberedValue();
            if (foldersKeysChanged || foldersEffectSlot == empty) {
                // Folder driver keyed on the overlay together with the folder map from
                // vm.getFolders(), and rebuilt when the overlay or vm instance changes.
                foldersEffectSlot = new OverlayEffect(overlay, vm, null, 6);
                composer.updateRememberedValue(foldersEffectSlot);
            }
            ComposeHelpers.launchedEffect2(overlay, folders, (Callback2) foldersEffectSlot, composer);
            boolean listKeysChanged = composer.changedInstance(apps) | composer.changedInstance(overlay)
                    | composer.changedInstance(tileFocus) | composer.changedObject(selectedId);
            Object listEffectSlot = composer.rememberedValue();
            if (listKeysChanged || listEffectSlot == empty) {
                // List change driver. The callback is rebuilt when apps, the overlay, the focus
                // map or selectedId change, but the effect is keyed on apps alone.
                listEffectSlot = new ListChangeEffect(apps, overlay, selectedId, focusedAppId, focusedColumn,
                        tileFocus, null);
                composer.updateRememberedValue(listEffectSlot);
            }
            ComposeHelpers.launchedEffect(composer, apps, (Callback2) listEffectSlot);
            boolean selectionKeysChanged = composer.changedObject(selectedId) | composer.changedInstance(tileFocus);
            Object selectionEffectSlot = composer.rememberedValue();
            if (selectionKeysChanged || selectionEffectSlot == empty) {
                // Selection driver keyed on selectedId; it also receives the focus map.
                selectionEffectSlot = new FocusEffect(selectedId, tileFocus, null, 2);
                composer.updateRememberedValue(selectionEffectSlot);
            }
            ComposeHelpers.launchedEffect(composer, selectedId, (Callback2) selectionEffectSlot);
            // Window focus comes from the window-info local. The cast to WindowInfoImpl means any
            // other WindowInfo implementation supplied there throws ClassCastException.
            Boolean windowFocusedKey = (Boolean) ((WindowInfoImpl) (WindowInfo) composer
                    .consume(CompositionLocals.LOCAL_WINDOW_INFO)).focusState.getValue();
            boolean windowFocused = windowFocusedKey;
            Boolean idleKey = (Boolean) vm.idleState.getValue();
            Boolean resumeKeyAgain = vm.resumeKey();
            boolean syncKeysChanged = composer.changedBoolean(windowFocused) | composer.changedInstance(vm)
                    | composer.changedInstance(apps) | composer.changedInstance(tileFocus);
            Object syncEffectSlot = composer.rememberedValue();
            if (syncKeysChanged || syncEffectSlot == empty) {
                StateSyncEffect syncEffect = new StateSyncEffect(windowFocused, vm, shelfExpanded, apps, tileFocus,
                        null);
                composer.updateRememberedValue(syncEffect);
                syncEffectSlot = syncEffect;
            }
            // Sync driver keyed on three values at once: window focus, the idle state and
            // resumeKey. It also receives shelfExpanded, apps and the focus map.
            ComposeHelpers.launchedEffect3(windowFocusedKey, idleKey, resumeKeyAgain, (Callback2) syncEffectSlot,
                    composer);
            // System back is intercepted only on the plain home view, with no overlay and no
            // selected tile; otherwise the handler is disabled.
            boolean backEnabled = Checks.areEqual(overlay, noChannel) && selectedId == null;
            // Tests onBack's field (bits 19 to 21) for the changed value 1048576; the unchanged
            // value 524288 leaves it false. The last term of backKeysChanged does the same for
            // onStartScreensaver, with mask 0x70000 and value 131072.
            boolean onBackChanged = (dirty & 0x380000) == 1048576;
            boolean backKeysChanged = composer.changedInstance(shelfScroll) | onBackChanged
                    | composer.changedInt(currentPage) | composer.changedInstance(apps)
                    | composer.changedInstance(tileFocus) | composer.changedInt(focusedIndex)
                    | composer.changedInt(columns) | (dirty & 0x70000) == 131072;
            Object backActionSlot = composer.rememberedValue();
            if (backKeysChanged || backActionSlot == empty) {
                // BackAction captures the page, focusedIndex and columns as plain values, which is
                // why each is also a key. Without those keys the remembered action would keep a
                // stale page or index.
                BackAction backAction = new BackAction(onBack, shelfScroll, currentPage, focusedIndex, columns,
                        onStartScreensaver, shelfExpanded, apps, tileFocus);
                composer.updateRememberedValue(backAction);
                backActionSlot = backAction;
            }
            ResultUtils.BackHandler(backEnabled, (Callback0) backActionSlot, composer, 0, 0);
            // The key handler captures selectedId, vm, columns, device, overlay, focusedIndex and
            // context as values, so each is a key, and (dirty & 0x380) == 256 checks onOpen's
            // field for a new instance. hasControlCenter is captured without being a key; its slot
            // is computed once, so its value does not change afterwards.
            boolean keyHandlerChanged = composer.changedObject(selectedId) | composer.changedInstance(vm)
                    | composer.changedInt(columns) | composer.changedInstance(device)
                    | composer.changedInstance(overlay) | composer.changedInt(focusedIndex)
                    | composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object keyHandlerSlot = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerSlot == empty) {
                KeyHandler keyHandler = new KeyHandler(selectedId, vm, columns, device, overlay, focusedIndex,
                        hasControlCenter, shelfExpanded, pageLocked, context, onOpen);
                composer.updateRememberedValue(keyHandler);
                keyHandlerSlot = keyHandler;
            }
            Callback1 onKey = (Callback1) keyHandlerSlot;
            // Builds the screen inside ConstraintBox.boxWithConstraints, with the key callback
            // wired in through the modifier argument. The HomeContent lambda receives every value
            // prepared above, and ShelfContent takes the same values in the same order plus the
            // box scope.
            ConstraintBox.boxWithConstraints(
                    androidx.compose.ui.input.key.a.b(androidx.compose.foundation.layout.a.c, onKey), null,
                    ComposableLambdas.composableLambda(-1601337635,
                    new ScreenContent(apps, columns, currentPage, density, reduceMotion, shelfScroll, overlay,
                    focusedIndex, scope, vm, selectedId, coverActive, coverProgress, context, player, cover, homeIdle,
                    selectedState, onOpen, onLaunch, onAppInfo, onUninstall, device, onStartScreensaver,
                    aerialToggle, shelfExpanded, filmStopped, contentAlpha, aerialFade, aerialLift, aerialFrame,
                    wallpaperAlpha, showWallpaper, clockTime, tileFocus, focusedAppId, focusedColumn, pageLocked,
                    pendingTarget, clickedIndex, rootFocus), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart block is stored. Otherwise the
        // scope keeps a HomeScreenRestarter holding the original arguments and the caller's
        // changed flags, not dirty, so a restart recomputes every comparison from scratch.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HomeScreenRestarter(vm, onLaunch, onOpen, onAppInfo, onUninstall,
                    onStartScreensaver, onBack, changed);
        }
    }

    /**
     * Requests focus on the tile nearest a given index, clamping the index to the list. With 5
     * apps, 9 becomes 4 and -3 becomes 0. An empty list gives lastIndex -1, the upper bound
     * becomes 0, getOrNull finds nothing, and the method returns without touching the map.
     */
    public static final void prefetchTile(List apps, HashMap tileFocus, int index) {
        int lastIndex = apps.size() - 1;
        AppEntry entry = (AppEntry) ListUtils.getOrNull(RangeUtils.coerceIn(index, 0, lastIndex < 0 ? 0 : lastIndex),
                apps);
        if (entry == null) {
            return;
        }
        try {
            // Looks up the handle by packageKey, creating one if absent, so the map gains an entry
            // even if the request then fails. Any Throwable from the request is caught and wrapped
            // as a discarded failure value, so a failed request never propagates to the caller.
            FocusHandle.request(tileStateFor(tileFocus, entry.key));
            return;
        } catch (Throwable error) {
            ResultUtils.failure(error);
            return;
        }
    }

    /**
     * Unchecked cast of the clock state's value; a value of any other type throws
     * ClassCastException at the cast.
     */
    public static final LocalDateTime timeOf(ReadableState state) {
        return (LocalDateTime) state.getValue();
    }

    /**
     * Lays out everything inside the box scope in order: backdrop, the scrolling content with
     * clock and tiles, the captured control-center image, the frost and veil layer, the top row
     * with clock and pill, then the overlay panels. Each panel is called on every pass and given
     * its own visibility flag. Every callback built here is remembered with the values it captures
     * as its keys, while shared state objects are passed through unkeyed.
     */
    public static final void ShelfContent(List apps, int columns, int page, DensityScope density,
            boolean reduceMotion, c_2 shelfScroll, ChannelSource overlay, int focusedIndex, TaskScope scope,
            HomeViewModel vm, String selectedId, boolean coverActive, c_2 coverProgress, Context context,
            PlayerManager player, WallpaperCoverState cover, boolean homeIdle, MutableState selectedState,
            Callback1 onOpen, Callback2 onLaunch, Callback1 onAppInfo, Callback1 onUninstall, LockReason device,
            Callback0 onStartScreensaver, ToggleState aerialToggle, MutableState shelfExpanded,
            ReadableState filmStopped, c_2 contentAlpha, c_2 aerialFade,
            c_2 aerialLift, MutableState aerialFrame, c_2 wallpaperAlpha, boolean showWallpaper,
            ReadableState clockTime, HashMap tileFocus, MutableState focusedAppId, MutableState focusedColumn,
            MutableState pageLocked, MutableState pendingTarget, MutableState clickedIndex, FocusHandle rootFocus,
            androidx.compose.foundation.layout.c_2 box, Composer composer, int changed) {
        P.e_2 topEnd = b_2.j;
        Checks.requireParam("$this$BoxWithConstraints", box);
        // Only the box field (bits 1 and 2) is computed here, and only when the caller left it
        // unset. 4 means a different box object than last time; 2 means the same one.
        if ((changed & 6) == 0) {
            changed |= composer.changedObject(box) ? 4 : 2;
        }
        // 0x13 selects bit 0, the box's unchanged bit and bit 4. The body may be skipped only when
        // that selection equals 18, meaning the box is unchanged, bit 4 is set and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Ceiling division gives one page per row of tiles. 13 apps over 6 columns gives (13 +
            // 5) / 6 = 3, 12 apps gives 2, and no apps gives 0.
            int pageCount = (apps.size() + columns - 1) / columns;
            AppSettings settings = AppSettings.INSTANCE;
            boolean singlePage;
            // The shelf counts as a single page when paging is disabled in settings or when there
            // is at most one row.
            if (!(Boolean) AppSettings.pagingDisabled.getValue() && pageCount > 1) {
                singlePage = false;
            } else {
                singlePage = true;
            }
            boolean beyondFirstRows;
            // Decides whether the focused row lies past the rows shown on the first screen. With
            // singlePage, page 1 already counts; otherwise page 2 is needed. With paging on, pages
            // 0 and 1 use the lift below, and page 2 starts the scroll.
            if (page >= (singlePage ? 1 : 2)) {
                beyondFirstRows = true;
            } else {
                beyondFirstRows = false;
            }
            boolean blurShelf;
            // Blur needs both device support and the shelf backdrop setting.
            if (AppSettings.supportsBlur() && (Boolean) AppSettings.shelfBackdrop.getValue()) {
                blurShelf = true;
            } else {
                blurShelf = false;
            }
            boolean expandAll = (Boolean) AppSettings.expandAllRows.getValue();
            SnapshotState shelfBackdropState = AppSettings.shelfBackdrop;
            boolean shelfBackdrop = (Boolean) shelfBackdropState.getValue();
            SnapshotState clockAboveState = AppSettings.clockAboveShelf;
            boolean clockAbove = (Boolean) clockAboveState.getValue();
            boolean clockAtEnd = AppSettings.isClockAtEnd();
            float maxWidth = box.c();
            float maxHeight = box.b();
            // LayoutMetrics is rebuilt only when one of these nine inputs changes. Any new input
            // that LayoutMetrics reads must be added both to this key list and to the constructor
            // call, or the cached metrics go stale.
            boolean layoutChanged = composer.changedFloat(maxWidth) | composer.changedFloat(maxHeight)
                    | composer.changedInt(columns) | composer.changedBoolean(singlePage)
                    | composer.changedBoolean(blurShelf) | composer.changedBoolean(expandAll)
                    | composer.changedBoolean(shelfBackdrop) | composer.changedBoolean(clockAbove)
                    | composer.changedBoolean(clockAtEnd);
            Object layoutSlot = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (layoutChanged || layoutSlot == empty) {
                float width = box.c();
                float height = box.b();
                LayoutMetrics metrics = new LayoutMetrics(width, height, columns, singlePage, blurShelf, expandAll,
                        shelfBackdrop, clockAbove, clockAtEnd);
                composer.updateRememberedValue(metrics);
                layoutSlot = metrics;
            }
            LayoutMetrics layout = (LayoutMetrics) layoutSlot;
            float headerHeight = layout.headerHeight();
            float topPadding = layout.topPadding;
            float startPadding = layout.startPadding;
            int visibleRows = layout.visibleRows;
            // Header height in pixels. It is passed to the pastHeader derivation and to every
            // header fade block for the clock and the later tile rows.
            float headerPx = density.toPx(headerHeight);
            // Scroll target for the focused row. When beyondFirstRows holds, the row index is page
            // - (visibleRows - 1): with 2 visible rows, page 3 targets row offset 2, one row above
            // the focused one. Otherwise the target is offset 0.
            float targetScroll = density.toPx(layout.rowOffset(beyondFirstRows ? page - (visibleRows - 1) : 0,
                    pageCount));
            // The lift applies only on a non-zero page that still fits in the first rows, such as
            // page 1 with paging on. Page 0 and scrolled pages get 0.
            float liftPx = page > 0 && !beyondFirstRows ? density.toPx(layout.rowLift()) : 0.0F;
            AnimSpec liftSpec;
            // Reduce motion swaps the spring for a snap, so the lift jumps straight to its target.
            if (reduceMotion) {
                liftSpec = new SnapAnim();
            } else {
                liftSpec = d_2.j(1.0F, 280.0F, null, 4);
            }
            ReadableState shelfLift = AnimationDefaults.animateFloat(liftPx, liftSpec, "shelf-lift", composer, 3072);
            // The upper scroll bound is the offset of the last row. With no apps, pageCount is 0
            // and the row index is -1, so any negative result is clamped to 0.
            float maxScroll = density.toPx(layout.rowOffset(pageCount - 1, pageCount));
            if (maxScroll < 0.0F) {
                maxScroll = 0.0F;
            }
            Float maxScrollKey = maxScroll;
            boolean limitChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(maxScroll);
            Object limitSlot = composer.rememberedValue();
            if (limitChanged || limitSlot == empty) {
                // Limit driver keyed on the bound and rebuilt when the animatable or the bound
                // changes.
                limitSlot = new ScrollLimitEffect(shelfScroll, maxScroll, null);
                composer.updateRememberedValue(limitSlot);
            }
            ComposeHelpers.launchedEffect(composer, maxScrollKey, (Callback2) limitSlot);
            boolean headerChanged = composer.changedFloat(headerPx);
            Object pastHeaderSlot = composer.rememberedValue();
            if (headerChanged || pastHeaderSlot == empty) {
                // Derived Boolean of shelfScroll against headerPx, rebuilt when headerPx changes.
                // Readers are notified only when the derived result itself changes, not on every
                // scroll frame.
                pastHeaderSlot = ComposeHelpers.derivedStateOf(new ScrolledPastHeader(shelfScroll, headerPx));
                composer.updateRememberedValue(pastHeaderSlot);
            }
            ReadableState pastHeader = (ReadableState) pastHeaderSlot;
            DecayAnim decay = DecayFactory.rememberDecay(composer);
            Float targetKey = targetScroll;
            Boolean expanded = (Boolean) shelfExpanded.getValue();
            boolean scrollKeysChanged = composer.changedBoolean(reduceMotion) | composer.changedInstance(shelfScroll)
                    | composer.changedFloat(targetScroll);
            Object scrollEffectSlot = composer.rememberedValue();
            if (scrollKeysChanged || scrollEffectSlot == empty) {
                // Scroll driver keyed on the target and the expanded flag; it also receives
                // reduceMotion and the shelfExpanded state.
                scrollEffectSlot = new ShelfScrollEffect(reduceMotion, shelfScroll, targetScroll, shelfExpanded,
                        null);
                composer.updateRememberedValue(scrollEffectSlot);
            }
            ComposeHelpers.launchedEffect2(targetKey, expanded, (Callback2) scrollEffectSlot, composer);
            boolean isFolder = overlay instanceof FolderItem;
            FolderItem folderOverlay;
            if (isFolder) {
                folderOverlay = (FolderItem) overlay;
            } else {
                folderOverlay = null;
            }
            String openFolderId;
            // The folder id comes from a FolderItem overlay, or failing that from a SettingsSource
            // opened inside a folder; any other overlay leaves it null. The assignment inside the
            // condition also sends a FolderItem whose folderId() is null on to the settings check.
            if (folderOverlay == null || (openFolderId = folderOverlay.id) == null) {
                AppMenuItem settingsOverlay;
                if (overlay instanceof AppMenuItem) {
                    settingsOverlay = (AppMenuItem) overlay;
                } else {
                    settingsOverlay = null;
                }
                if (settingsOverlay != null) {
                    openFolderId = settingsOverlay.inFolder;
                } else {
                    openFolderId = null;
                }
            }
            boolean isPathSource = overlay instanceof SourceWithPath;
            // frosted is 1 for a path source or any open folder and 0 otherwise; it selects the
            // frost target below.
            int frosted = !isPathSource && openFolderId == null ? 0 : 1;
            boolean isControlCenter = overlay instanceof ControlCenterItem;
            // Remembered with no key and starting false. It is handed to the recent panel through
            // a StateLambda and to BackdropDraw.
            Object veilCapturedSlot = composer.rememberedValue();
            if (veilCapturedSlot == empty) {
                veilCapturedSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(veilCapturedSlot);
            }
            MutableState veilCaptured = (MutableState) veilCapturedSlot;
            Object recentPendingSlot = composer.rememberedValue();
            if (recentPendingSlot == empty) {
                recentPendingSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(recentPendingSlot);
            }
            MutableState recentPending = (MutableState) recentPendingSlot;
            float frostTarget = frosted != 0 ? 1.0F : 0.0F;
            // Frost and veil use the same 320 ms tween, so they move together when the overlay
            // type changes.
            ReadableState frostAlpha = AnimationDefaults.animateFloat(frostTarget,
                    d_2.k(320, 2, Easings.easing()), "backdrop-frost", composer, 3072);
            float veilTarget = isControlCenter ? 1.0F : 0.0F;
            ReadableState veilAlpha = AnimationDefaults.animateFloat(veilTarget,
                    d_2.k(320, 2, Easings.easing()), "backdrop-veil", composer, 3072);
            // Graphics layer passed both to BackdropDraw and to the capture driver. That driver,
            // keyed on isControlCenter, also receives the capturedImage state, which is painted as
            // its own canvas after the content closes.
            GraphicsLayer layer = GraphicsLayers.rememberLayer(composer);
            Object capturedImageSlot = composer.rememberedValue();
            if (capturedImageSlot == empty) {
                capturedImageSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(capturedImageSlot);
            }
            MutableState capturedImage = (MutableState) capturedImageSlot;
            Boolean controlCenterKey = isControlCenter;
            boolean captureKeysChanged = composer.changedBoolean(isControlCenter) | composer.changedInstance(layer);
            Object captureEffectSlot = composer.rememberedValue();
            if (captureKeysChanged || captureEffectSlot == empty) {
                captureEffectSlot = new StateSyncEffect(isControlCenter, capturedImage, layer, null);
                composer.updateRememberedValue(captureEffectSlot);
            }
            ComposeHelpers.launchedEffect(composer, controlCenterKey, (Callback2) captureEffectSlot);
            AppEntry selectedEntry = (AppEntry) ListUtils.getOrNull(focusedIndex, apps);
            // The backdrop entry falls back to the first app when nothing is focused, so an icon
            // is available whenever the list is non-empty.
            AppEntry backdropEntry = selectedEntry == null ? (AppEntry) ListUtils.firstOrNull(apps) : selectedEntry;
            boolean scrollLambdaChanged = composer.changedInstance(scope) | composer.changedInstance(shelfScroll);
            Object scrollLambdaSlot = composer.rememberedValue();
            if (scrollLambdaChanged || scrollLambdaSlot == empty) {
                scrollLambdaSlot = new ScrollLambda(scope, shelfExpanded, shelfScroll, 6);
                composer.updateRememberedValue(scrollLambdaSlot);
            }
            ScrollableState scrollState = Scrollables.rememberScrollableState((Callback1) scrollLambdaSlot,
                    composer);
            boolean wallpaperEnabled = vm.isWallpaperEnabled();
            SnapshotState pickerItemsState = vm.pickerItems;
            NoChannel noChannel = NoChannel.INSTANCE;
            boolean atRest;
            // atRest holds only on the plain home view: wallpaper enabled, no overlay, not idle,
            // not scrolled past the header, still in the first rows, and nothing selected. Any one
            // of these failing, such as an open folder, makes it false.
            if (wallpaperEnabled && Checks.areEqual(overlay, noChannel) && !vm.isIdle()
                    && !(Boolean) pastHeader.getValue() && !beyondFirstRows && selectedId == null) {
                atRest = true;
            } else {
                atRest = false;
            }
            AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
            String overlayLabel = AerialBackdrop.overlayLabel();
            boolean dimBackdrop;
            // The backdrop dims for no overlay, the control center, recents, the web panel, or
            // settings opened outside a folder. Every other overlay, including settings opened
            // from a folder, leaves it undimmed.
            if (!Checks.areEqual(overlay, noChannel) && !isControlCenter && !(overlay instanceof RecentItem)
                    && !(overlay instanceof WebSource)
                    && (!(overlay instanceof AppMenuItem) || ((AppMenuItem) overlay).inFolder != null)) {
                dimBackdrop = false;
            } else {
                dimBackdrop = true;
            }
            // Exactly one backdrop control set is composed: live aerial controls, cover controls,
            // or an overlay label when one exists. Each branch opens a replace group with its own
            // key, so switching modes drops the other branch's remembered state instead of
            // misreading it.
            if (Checks.areEqual(AerialBackdrop.backdropId(), "aerial:live")) {
                composer.startReplaceGroup(-1286976249);
                boolean showAerialControls = vm.isWallpaperEnabled() && (!vm.isIdle() || coverActive);
                boolean coverControlsActive;
                if (coverActive && vm.isWallpaperEnabled()) {
                    coverControlsActive = true;
                } else {
                    coverControlsActive = false;
                }
                boolean hasOverlay = !Checks.areEqual(overlay, noChannel);
                boolean videoUnsupported;
                // videoUnsupported is true only while idle with no active cover, in Aerial mode,
                // on a display that DisplayUtils reports as lacking video support.
                if (vm.isIdle() && !coverActive && (AerialBackdrop.mode() == AerialMode.Aerial
                        && !DisplayUtils.supportsVideo(context))) {
                    videoUnsupported = true;
                } else {
                    videoUnsupported = false;
                }
                boolean vmChanged = composer.changedInstance(vm);
                Object aerialActionSlot = composer.rememberedValue();
                if (vmChanged || aerialActionSlot == empty) {
                    aerialActionSlot = new ViewModelAction(vm, 12);
                    composer.updateRememberedValue(aerialActionSlot);
                }
                AerialControls.aerialControls(atRest, showAerialControls, coverProgress, coverControlsActive,
                        dimBackdrop, hasOverlay, videoUnsupported, (Callback0) aerialActionSlot, player, composer,
                        512);
                composer.endReplaceGroup();
            } else if (AerialBackdrop.isCoverMode()) {
                composer.startReplaceGroup(-1275497659);
                // Movable group keyed by the backdrop id, so a changed id gives the cover controls
                // a fresh group rather than the previous backdrop's state.
                composer.startMovableGroup(-1286937164, AerialBackdrop.backdropId());
                CoverControls.coverControls(atRest, vm.isWallpaperEnabled() && (!vm.isIdle() || coverActive),
                        coverActive && vm.isWallpaperEnabled(), cover, dimBackdrop, vm.coverSettings.isEnabled(),
                        coverProgress, composer, 2101248);
                composer.endGroup(false);
                composer.endReplaceGroup();
            } else {
                // With no overlay label, the branch still opens and closes an empty group, so the
                // group structure has the same shape on every pass.
                if (overlayLabel != null) {
                    composer.startReplaceGroup(-1286922311);
                    WallpaperSupport.CoverItem(overlayLabel, vm.isLabelVisible() && !vm.isIdle(), (AnimatedFloat) coverProgress,
                            composer, 512);
                } else {
                    composer.startReplaceGroup(-1275497659);
                }
                composer.endReplaceGroup();
            }
            j_2 base = j_2.a;
            m_2 fill = androidx.compose.foundation.layout.a.c(base);
            // Manual scrolling is enabled only on the idle home view when there is more than one
            // row.
            boolean scrollEnabled = homeIdle && pageCount > 1;
            boolean flingChanged = composer.changedBoolean(reduceMotion) | composer.changedInstance(shelfScroll)
                    | composer.changedInstance(decay);
            Object flingSlot = composer.rememberedValue();
            if (flingChanged || flingSlot == empty) {
                // Fling handler using the remembered decay; rebuilt when reduceMotion, the scroll
                // animatable or the decay changes.
                flingSlot = new ScrollFling(reduceMotion, shelfScroll, decay, null);
                composer.updateRememberedValue(flingSlot);
            }
            m_2 scrollable = Scrollables.scrollable(fill, scrollState, scrollEnabled, (Callback3) flingSlot);
            boolean pointerChanged = composer.changedObject(selectedState) | composer.changedInstance(vm);
            Object pointerSlot = composer.rememberedValue();
            if (pointerChanged || pointerSlot == empty) {
                // The pointer handler reads the selection through selectedState. The pointer input
                // is keyed on the constant unit value.
                pointerSlot = new PointerHandler(vm, selectedState, 1);
                composer.updateRememberedValue(pointerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerSlot;
            m_2 withPointer = PointerInput.pointerInput(scrollable, UnitValue.INSTANCE, handler);
            boolean frostChanged = composer.changedObject(frostAlpha);
            Object frostBlockSlot = composer.rememberedValue();
            if (frostChanged || frostBlockSlot == empty) {
                frostBlockSlot = new PairLambda(frostAlpha, 16, capturedImage);
                composer.updateRememberedValue(frostBlockSlot);
            }
            m_2 withFrost = androidx.compose.ui.graphics.a.a(withPointer, (Callback1) frostBlockSlot);
            boolean drawChanged = composer.changedBoolean(isControlCenter) | composer.changedInstance(layer);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new BackdropDraw(isControlCenter, layer, veilCaptured);
                composer.updateRememberedValue(drawSlot);
            }
            m_2 rootModifier = androidx.compose.ui.draw.a.c(withFrost, (Callback1) drawSlot);
            P.e_2 topStart = b_2.h;
            // Emits the root box node by hand: create it on the first pass or reuse the existing
            // one, then set the measure policy, the composition locals, the composite key hash and
            // the materialized modifier. The hash is set only when inserting or when it differs
            // from the remembered one. The node stays open until the second endNode after the tile
            // loop, so the backdrop and the content box become its children.
            I_2 rootPolicy = BoxLayout.measurePolicy(topStart);
            int rootHash = ComposeUtils.compositeHash(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalMap rootLocals = composer.currentLocalMap();
            m_2 rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory rootFactory = NodeSetters.factory();
            if (!ComposeUtils.isValidApplier(composer.getApplier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, rootPolicy, NodeSetters.setMeasurePolicy());
            ComposeHelpers.setNodeValue(composer, rootLocals, NodeSetters.setLocalMap());
            NodeSetter rootHashSetter = NodeSetters.setCompositeKeyHash();
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), rootHash)) {
                NodeUtils.updateCompositeKeyHash(rootHash, composer, rootHash, rootHashSetter);
            }
            ComposeHelpers.setNodeValue(composer, rootMaterialized, NodeSetters.setModifier());
            // Area behind the visible shelf rows, in pixels
            V.c_2 backdropBounds;
            if (!apps.isEmpty() && (Boolean) shelfBackdropState.getValue()) {
                // Row spacing counts only with more than one visible row. Example in dp before
                // toPx: startPadding 50, horizontal pad 10, tileWidth 80, stride 100 and 6 columns
                // give left 40 and right 80 + 500 + 50 + 10 = 640.
                float rowSpacing = visibleRows > 1 ? layout.rowSpacing() : 0;
                float padX = ShelfWidgets.BACKDROP_PAD_X;
                float left = density.toPx(startPadding - padX);
                float padY = ShelfWidgets.BACKDROP_PAD_Y;
                float top = density.toPx(topPadding - padY);
                float stride = layout.columnStride();
                float right = density.toPx(layout.tileWidth + (stride * (columns - 1) + startPadding) + padX);
                float bottomBase = layout.tileHeight + topPadding + padY;
                float bottom = density.toPx(layout.rowHeight() + bottomBase + rowSpacing);
                backdropBounds = new V.c_2(left, top, right, bottom);
            } else {
                backdropBounds = null;
            }
            String backdropId = AerialBackdrop.backdropId();
            boolean coverProgressChanged = composer.changedInstance(coverProgress);
            Object backdropEffectSlot = composer.rememberedValue();
            if (coverProgressChanged || backdropEffectSlot == empty) {
                // Backdrop change driver keyed on the backdrop id; it receives coverProgress.
                backdropEffectSlot = new BackdropChangeEffect(coverProgress, null, 0);
                composer.updateRememberedValue(backdropEffectSlot);
            }
            ComposeHelpers.launchedEffect(composer, backdropId, (Callback2) backdropEffectSlot);
            boolean imageChanged = composer.changedObject(AerialBackdrop.currentImage());
            Object filmKeySlot = composer.rememberedValue();
            // The remembered film key is the first element of the current image pair, recomputed
            // only when the current image changes by equality.
            if (imageChanged || filmKeySlot == empty) {
                ValuePair imagePair = AerialBackdrop.currentImagePair();
                String pairKey;
                if (imagePair != null) {
                    pairKey = (String) imagePair.first;
                } else {
                    pairKey = null;
                }
                composer.updateRememberedValue(pairKey);
                filmKeySlot = pairKey;
            }
            String filmKey = (String) filmKeySlot;
            // In live aerial mode, the playing clip's key, when present, replaces the image key.
            // In any other mode the film key is null, which also rejects every film frame below.
            if (Checks.areEqual(AerialBackdrop.backdropId(), "aerial:live")) {
                FrameLabels clip = player.getFilm();
                if (clip != null) {
                    String clipKey = clip.key;
                    if (clipKey != null) {
                        filmKey = clipKey;
                    }
                }
            } else {
                filmKey = null;
            }
            boolean filmKeyChanged = composer.changedObject(filmKey);
            Object filmTitleSlot = composer.rememberedValue();
            if (filmKeyChanged || filmTitleSlot == empty) {
                filmTitleSlot = new FilmTitleEffect(filmKey, null, 2);
                composer.updateRememberedValue(filmTitleSlot);
            }
            ComposeHelpers.launchedEffect(composer, filmKey, (Callback2) filmTitleSlot);
            ValuePair frame = (ValuePair) AerialBackdrop.filmFrame.getValue();
            h_2 frameImage;
            if (frame != null) {
                // A stored film frame is used only when its key matches filmKey, so a frame from
                // an earlier clip is never drawn for a new one.
                if (!Checks.areEqual(frame.first, filmKey)) {
                    frame = null;
                }
                if (frame != null) {
                    frameImage = (h_2) frame.getSecond();
                } else {
                    frameImage = null;
                }
            } else {
                frameImage = null;
            }
            h_2 backdropImage = AerialBackdrop.currentImage();
            // When AerialBackdrop has no current image, the backdrop image falls back to the
            // backdrop app's icon bitmap. With no apps, or an entry without an icon, it stays
            // null.
            if (backdropImage == null) {
                if (backdropEntry != null) {
                    IconSpec icon = backdropEntry.icon;
                    if (icon != null) {
                        backdropImage = icon.bitmap();
                    } else {
                        backdropImage = null;
                    }
                } else {
                    backdropImage = null;
                }
            }
            h_2 previousImage = AerialBackdrop.previousImage();
            // The previous image is dropped whenever there is no current image.
            if (AerialBackdrop.currentImage() == null) {
                previousImage = null;
            }
            // Animated values reach backdropLayer as reader callbacks instead of being read here,
            // so this composable does not read them during composition. Each reader is rebuilt
            // only when its animatable or state object changes.
            boolean scrollReaderChanged = composer.changedInstance(shelfScroll);
            Object scrollReaderSlot = composer.rememberedValue();
            if (scrollReaderChanged || scrollReaderSlot == empty) {
                scrollReaderSlot = new AnimValueReader(shelfScroll, 4);
                composer.updateRememberedValue(scrollReaderSlot);
            }
            Callback0 readScroll = (Callback0) scrollReaderSlot;
            boolean coverReaderChanged = composer.changedInstance(coverProgress);
            Object coverReaderSlot = composer.rememberedValue();
            if (coverReaderChanged || coverReaderSlot == empty) {
                coverReaderSlot = new AnimValueReader(coverProgress, 6);
                composer.updateRememberedValue(coverReaderSlot);
            }
            Callback0 readCover = (Callback0) coverReaderSlot;
            boolean hasOverlayLabel = overlayLabel != null;
            boolean filmStoppedChanged = composer.changedObject(filmStopped);
            Object filmReaderSlot = composer.rememberedValue();
            if (filmStoppedChanged || filmReaderSlot == empty) {
                filmReaderSlot = new StateReader(filmStopped, 3);
                composer.updateRememberedValue(filmReaderSlot);
            }
            Callback0 readFilmStopped = (Callback0) filmReaderSlot;
            boolean contentReaderChanged = composer.changedInstance(contentAlpha);
            Object contentReaderSlot = composer.rememberedValue();
            if (contentReaderChanged || contentReaderSlot == empty) {
                contentReaderSlot = new AnimValueReader(contentAlpha, 7);
                composer.updateRememberedValue(contentReaderSlot);
            }
            Callback0 readContentAlpha = (Callback0) contentReaderSlot;
            h_2 nextImage = (h_2) AerialBackdrop.nextImageState.getValue();
            // The blend source is the next image, or the previous one when no next image is set.
            // It is used only when AerialBackdrop reports a next image and also has a current
            // image.
            h_2 blendSource = nextImage == null ? AerialBackdrop.previousImage() : nextImage;
            h_2 blendImage = AerialBackdrop.hasNextImage(backdrop) && AerialBackdrop.currentImage() != null
                    ? blendSource : null;
            h_2 aerialImage = readPreviewImage(aerialFrame);
            boolean aerialFadeChanged = composer.changedInstance(aerialFade);
            Object aerialFadeSlot = composer.rememberedValue();
            if (aerialFadeChanged || aerialFadeSlot == empty) {
                aerialFadeSlot = new AnimValueReader(aerialFade, 5);
                composer.updateRememberedValue(aerialFadeSlot);
            }
            Callback0 readAerialFade = (Callback0) aerialFadeSlot;
            boolean aerialLiftChanged = composer.changedInstance(aerialLift);
            Object aerialLiftSlot = composer.rememberedValue();
            if (aerialLiftChanged || aerialLiftSlot == empty) {
                aerialLiftSlot = new AnimValueReader(aerialLift, 8);
                composer.updateRememberedValue(aerialLiftSlot);
            }
            Callback0 readAerialLift = (Callback0) aerialLiftSlot;
            boolean shelfLiftChanged = composer.changedObject(shelfLift);
            Object shelfLiftSlot = composer.rememberedValue();
            if (shelfLiftChanged || shelfLiftSlot == empty) {
                shelfLiftSlot = new StateReader(shelfLift, 4);
                composer.updateRememberedValue(shelfLiftSlot);
            }
            // Emitted inside the root box before the content box, so it sits beneath the clock and
            // tiles. The second-to-last flag is true only in live aerial mode while no matching
            // film frame exists.
            ShelfWidgets.backdropLayer(backdropImage, previousImage, backdropBounds, readScroll, headerPx, readCover,
                    hasOverlayLabel, readFilmStopped, readContentAlpha, blendImage, aerialImage, readAerialFade,
                    readAerialLift, (Callback0) shelfLiftSlot, AerialBackdrop.backdropId(),
                    Checks.areEqual(AerialBackdrop.backdropId(), "aerial:live") && frameImage == null, frameImage,
                    composer, 0);
            m_2 contentFill = androidx.compose.foundation.layout.a.c(base);
            boolean contentScrollChanged = composer.changedInstance(shelfScroll);
            Object contentOffsetSlot = composer.rememberedValue();
            if (contentScrollChanged || contentOffsetSlot == empty) {
                // The content box's modifier is built from shelfScroll, so the clock and tiles
                // inside it share one scroll-driven block while the backdrop stays outside it.
                contentOffsetSlot = new ScrollOffsetBlock(shelfScroll, 1);
                composer.updateRememberedValue(contentOffsetSlot);
            }
            m_2 contentModifier = androidx.compose.foundation.layout.a.i(contentFill,
                    (Callback1) contentOffsetSlot);
            I_2 contentPolicy = BoxLayout.measurePolicy(topStart);
            int contentHash = ComposeUtils.compositeHash(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalMap contentLocals = composer.currentLocalMap();
            m_2 contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeFactory contentFactory = NodeSetters.factory();
            if (!ComposeUtils.isValidApplier(composer.getApplier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, contentPolicy, NodeSetters.setMeasurePolicy());
            ComposeHelpers.setNodeValue(composer, contentLocals, NodeSetters.setLocalMap());
            NodeSetter contentHashSetter = NodeSetters.setCompositeKeyHash();
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), contentHash)) {
                NodeUtils.updateCompositeKeyHash(contentHash, composer, contentHash, contentHashSetter);
            }
            ComposeHelpers.setNodeValue(composer, contentMaterialized, NodeSetters.setModifier());
            // Exactly one clock is composed per pass. When clockAboveShelf is on, it goes above
            // the shelf; when it is off and the clock is not at the end, it sits inline in the
            // content box; when it is off and at the end, it goes in the top row. Each case has
            // its own group key, with an empty group otherwise.
            boolean clockAtEndNow = AppSettings.isClockAtEnd();
            if ((Boolean) clockAboveState.getValue()) {
                composer.startReplaceGroup(212850836);
                LocalDateTime time = timeOf(clockTime);
                m_2 clockTag = Tags.testTag(base, "clock");
                P.e_2 clockAlignment = clockAtEndNow ? topEnd : topStart;
                m_2 clockPlaced = androidx.compose.foundation.layout.a.q(
                        androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.b_2.a.a(clockTag, clockAlignment), startPadding, 0.0F, 2),
                        0.0F, layout.clockTopPadding(), 0.0F, 0.0F, 13);
                boolean headerFadeChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(headerPx);
                Object headerFadeSlot = composer.rememberedValue();
                if (headerFadeChanged || headerFadeSlot == empty) {
                    // The clock fades against headerPx as the shelf scrolls. Each call site passes
                    // its own last argument, 0 here, and keeps its own remembered block.
                    headerFadeSlot = new HeaderFadeBlock(shelfScroll, headerPx, 0);
                    composer.updateRememberedValue(headerFadeSlot);
                }
                m_2 clockModifier = androidx.compose.ui.graphics.a.a(clockPlaced, (Callback1) headerFadeSlot);
                boolean idle = vm.isIdle();
                boolean wallpaperAlphaChanged = composer.changedInstance(wallpaperAlpha);
                Object wallpaperReaderSlot = composer.rememberedValue();
                if (wallpaperAlphaChanged || wallpaperReaderSlot == empty) {
                    wallpaperReaderSlot = new AnimValueReader(wallpaperAlpha, 1);
                    composer.updateRememberedValue(wallpaperReaderSlot);
                }
                // The above-shelf clock reads wallpaperAlpha, while the other two placements read
                // contentAlpha.
                ShelfWidgets.clockHeader(time, clockModifier, clockAtEndNow, (Callback0) wallpaperReaderSlot, idle,
                        showWallpaper, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                if (!clockAtEndNow) {
                    composer.startReplaceGroup(213944020);
                    LocalDateTime time = timeOf(clockTime);
                    m_2 clockPlaced = androidx.compose.foundation.layout.a.q(Tags.testTag(base, "clock"),
                            layout.startPadding, 28, 0.0F, 0.0F, 12);
                    boolean headerFadeChanged = composer.changedInstance(shelfScroll)
                            | composer.changedFloat(headerPx);
                    Object headerFadeSlot = composer.rememberedValue();
                    if (headerFadeChanged || headerFadeSlot == empty) {
                        headerFadeSlot = new HeaderFadeBlock(shelfScroll, headerPx, 1);
                        composer.updateRememberedValue(headerFadeSlot);
                    }
                    m_2 clockModifier = androidx.compose.ui.graphics.a.a(clockPlaced,
                            (Callback1) headerFadeSlot);
                    boolean contentAlphaChanged = composer.changedInstance(contentAlpha);
                    Object contentAlphaReaderSlot = composer.rememberedValue();
                    if (contentAlphaChanged || contentAlphaReaderSlot == empty) {
                        contentAlphaReaderSlot = new AnimValueReader(contentAlpha, 2);
                        composer.updateRememberedValue(contentAlphaReaderSlot);
                    }
                    ShelfWidgets.clock(time, clockModifier, (Callback0) contentAlphaReaderSlot, vm.isIdle(),
                            composer, 0);
                } else {
                    composer.startReplaceGroup(171626137);
                }
                composer.endReplaceGroup();
            }
            // Tiles from this index on fade with the header
            int fadeFromIndex;
            // Which tiles fade with the header: with 6 columns and paging on, tiles from 12
            // onward. With a single page and no expandAll, tiles from 6 onward. With a single page
            // and expandAll, none, since no index reaches Integer.MAX_VALUE.
            if (!singlePage) {
                fadeFromIndex = columns * 2;
            } else if (!expandAll) {
                fadeFromIndex = columns;
            } else {
                fadeFromIndex = Integer.MAX_VALUE;
            }
            // Replace group wrapping the loop, so the per-tile movable groups inside it are
            // matched as one set.
            composer.startReplaceGroup(-2071270635);
            Iterator tiles = apps.iterator();
            int index = 0;
            while (tiles.hasNext()) {
                Object next = tiles.next();
                int nextIndex = index + 1;
                // Guard for index overflow. The counter can turn negative only after
                // Integer.MAX_VALUE items, and then it throws.
                if (index < 0) {
                    ResultUtils.throwIndexOverflow();
                    throw null;
                }
                AppEntry entry = (AppEntry) next;
                // Movable group keyed by the app key. Each tile's remembered callbacks, offset
                // animation and focus handle follow the app when the list reorders, instead of
                // staying at a position.
                composer.startMovableGroup(398567862, entry.key);
                // The position depends on whether the view is still in the first rows. x and y are
                // dp values, rounded to whole pixels below.
                ValuePair position = layout.tilePosition(index, !beyondFirstRows);
                float x = ((DpSize) position.component1()).value;
                float y = ((DpSize) position.component2()).value;
                int xPx = density.roundToPx(x);
                // Packs the pixel offset into one long, with x in the high 32 bits and y in the
                // low 32. Masking y stops a negative y from overwriting x through sign extension:
                // x 10 and y 20 give (10L << 32) | 20. The spring animates toward the packed
                // target.
                ReadableState offset = AnimationDefaults.animateOffset(
                        density.roundToPx(y) & 0xffffffffL | (long) xPx << 32,
                        d_2.j(0.86F, 400.0F, null, 4), composer);
                boolean rowActionChanged = composer.changedInstance(contentAlpha) | composer.changedInt(index)
                        | composer.changedInt(columns);
                Object rowActionSlot = composer.rememberedValue();
                if (rowActionChanged || rowActionSlot == empty) {
                    rowActionSlot = new TileIndexAction(contentAlpha, index, columns);
                    composer.updateRememberedValue(rowActionSlot);
                }
                Callback0 rowAction = (Callback0) rowActionSlot;
                float tileWidth = layout.tileWidth;
                float tileHeight = layout.tileHeight;
                // The focus handle is fetched by entry.key() and created on first sight, so
                // composing a tile also adds its map entry.
                FocusHandle focus = tileStateFor(tileFocus, entry.key);
                boolean selected = Checks.areEqual(selectedId, entry.key);
                boolean rowFocusChanged = composer.changedObject(rowAction);
                Object onFocusedSlot = composer.rememberedValue();
                if (rowFocusChanged || onFocusedSlot == empty) {
                    onFocusedSlot = new ScopedLambdaAction(rowAction, 0);
                    composer.updateRememberedValue(onFocusedSlot);
                }
                Callback0 onFocused = (Callback0) onFocusedSlot;
                boolean tileActionChanged = composer.changedInstance(entry) | composer.changedInt(index);
                Object tileActionSlot = composer.rememberedValue();
                if (tileActionChanged || tileActionSlot == empty) {
                    // The focus-change callback gets the entry and index plus the shared
                    // focused-app, focused-column and page-lock states. Only the entry and index
                    // are keys, because the states are objects.
                    tileActionSlot = new TileAction(entry, index, focusedAppId, focusedColumn, pageLocked);
                    composer.updateRememberedValue(tileActionSlot);
                }
                Callback0 onFocusChanged = (Callback0) tileActionSlot;
                // The click handler captures selectedId, the entry, onLaunch, index, vm, apps and
                // the focus map, so all of them are keys. pendingTarget and clickedIndex are state
                // objects and need no key.
                boolean clickChanged = composer.changedObject(selectedId) | composer.changedInstance(entry)
                        | composer.changedObject(onLaunch) | composer.changedInt(index)
                        | composer.changedInstance(vm) | composer.changedInstance(apps)
                        | composer.changedInstance(tileFocus);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new TileClick(selectedId, entry, onLaunch, index, vm, apps, pendingTarget,
                            clickedIndex, tileFocus);
                    composer.updateRememberedValue(clickSlot);
                }
                Callback1 onClick = (Callback1) clickSlot;
                boolean longClickChanged = composer.changedObject(selectedId) | composer.changedInstance(vm)
                        | composer.changedInstance(entry) | composer.changedInt(index);
                Object longClickSlot = composer.rememberedValue();
                if (longClickChanged || longClickSlot == empty) {
                    TileLongClick longClick = new TileLongClick(selectedId, vm, entry, index, pendingTarget,
                            clickedIndex);
                    composer.updateRememberedValue(longClick);
                    longClickSlot = longClick;
                }
                Callback1 onLongClick = (Callback1) longClickSlot;
                m_2 tileTag = Tags.testTag(base, "tiles");
                boolean offsetChanged = composer.changedObject(offset) | composer.changedObject(shelfLift);
                Object offsetSlot = composer.rememberedValue();
                if (offsetChanged || offsetSlot == empty) {
                    // The tile offset block combines the animated packed offset with the shelf
                    // lift.
                    offsetSlot = new PairLambda(offset, 14, shelfLift);
                    composer.updateRememberedValue(offsetSlot);
                }
                m_2 tileOffset = androidx.compose.foundation.layout.a.i(tileTag, (Callback1) offsetSlot);
                boolean rowOffsetChanged = composer.changedObject(rowAction);
                Object rowOffsetSlot = composer.rememberedValue();
                if (rowOffsetChanged || rowOffsetSlot == empty) {
                    rowOffsetSlot = new OffsetFromLambda(rowAction, 2);
                    composer.updateRememberedValue(rowOffsetSlot);
                }
                m_2 tileModifier = androidx.compose.foundation.layout.a.i(tileOffset,
                        (Callback1) rowOffsetSlot);
                m_2 fadeModifier;
                // Tiles at or beyond fadeFromIndex get a header-fade block. Earlier tiles use the
                // empty modifier inside an empty group of their own, so both paths open the same
                // number of groups.
                if (index >= fadeFromIndex) {
                    composer.startReplaceGroup(398683923);
                    boolean fadeChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(headerPx);
                    Object fadeSlot = composer.rememberedValue();
                    if (fadeChanged || fadeSlot == empty) {
                        fadeSlot = new HeaderFadeBlock(shelfScroll, headerPx, 2);
                        composer.updateRememberedValue(fadeSlot);
                    }
                    fadeModifier = androidx.compose.ui.graphics.a.a(base, (Callback1) fadeSlot);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(398695159);
                    composer.endReplaceGroup();
                    fadeModifier = base;
                }
                m_2 combined = tileModifier.then(fadeModifier);
                boolean rowEnd;
                // rowEnd marks the last tile of each row or the final tile. With 6 columns and 8
                // apps, indices 5 and 7 are true.
                if (index % columns != columns - 1 && index != ResultUtils.lastIndex(apps)) {
                    rowEnd = false;
                } else {
                    rowEnd = true;
                }
                // The last two flags split tiles by the backdrop. With 2 visible rows of 6 columns
                // and a backdrop present, indices 0 to 11 get false then true, though the first
                // flag is true when blurShelf is on. Index 12, or any tile when there is no
                // backdrop, gets true then false.
                TileKeyHandler.tile(entry, tileWidth, tileHeight, focus, homeIdle, selected, onFocused,
                        onFocusChanged, onClick, onLongClick, combined, rowEnd,
                        backdropBounds == null || index >= visibleRows * columns || blurShelf,
                        backdropBounds != null && index < visibleRows * columns, composer, 0, 0);
                composer.endGroup(false);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the content box and then the root box. Everything composed after this point
            // is a sibling inside the box scope.
            composer.endNode();
            composer.endNode();
            // The captured control-center image is painted as its own canvas when present;
            // otherwise an empty group keeps the structure stable.
            h_2 captured = readCapturedImage(capturedImage);
            if (captured == null) {
                composer.startReplaceGroup(-1227364766);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1227364765);
                m_2 capturedFill = androidx.compose.foundation.layout.a.c(base);
                boolean capturedChanged = composer.changedInstance(captured);
                Object imageDrawSlot = composer.rememberedValue();
                if (capturedChanged || imageDrawSlot == empty) {
                    imageDrawSlot = new ImageDraw(captured, 1);
                    composer.updateRememberedValue(imageDrawSlot);
                }
                ResultUtils.Canvas(capturedFill, (Callback1) imageDrawSlot, composer, 6);
                composer.endReplaceGroup();
            }
            AerialBackdrop backdropAgain = AerialBackdrop.INSTANCE;
            h_2 overlayImage = AerialBackdrop.previousImage();
            if (AerialBackdrop.currentImage() == null) {
                overlayImage = null;
            }
            boolean frostReaderChanged = composer.changedObject(frostAlpha);
            Object frostReaderSlot = composer.rememberedValue();
            if (frostReaderChanged || frostReaderSlot == empty) {
                frostReaderSlot = new StateReader(frostAlpha, 1);
                composer.updateRememberedValue(frostReaderSlot);
            }
            Callback0 readFrost = (Callback0) frostReaderSlot;
            boolean veilReaderChanged = composer.changedObject(veilAlpha);
            Object veilReaderSlot = composer.rememberedValue();
            if (veilReaderChanged || veilReaderSlot == empty) {
                veilReaderSlot = new StateReader(veilAlpha, 2);
                composer.updateRememberedValue(veilReaderSlot);
            }
            // The frost and veil layer is composed after the root box closes, so it draws above
            // the tiles. Its image follows the same rule as the backdrop's previous image.
            ShelfWidgets.overlayBackdrop(overlayImage, readFrost, (Callback0) veilReaderSlot, composer, 0);
            m_2 topRowAligned = box.a(base, topEnd);
            float topRowEndPadding = 14;
            float edgePadding = 28;
            m_2 topRowPadded = androidx.compose.foundation.layout.a.q(topRowAligned, 0.0F, edgePadding,
                    startPadding - topRowEndPadding, 0.0F, 9);
            boolean overlayChanged = composer.changedInstance(overlay);
            Object topRowAlphaSlot = composer.rememberedValue();
            if (overlayChanged || topRowAlphaSlot == empty) {
                // The top row's alpha block is a KeyedDisposable built from the overlay and
                // rebuilt whenever a new overlay instance arrives.
                topRowAlphaSlot = new KeyedDisposable(12, overlay);
                composer.updateRememberedValue(topRowAlphaSlot);
            }
            m_2 topRowModifier = androidx.compose.ui.graphics.a.a(topRowPadded, (Callback1) topRowAlphaSlot);
            P.d_2 centerVertically = b_2.r;
            RowPolicy rowPolicy = O_2.a(e_2.a, centerVertically, composer, 48);
            int rowHash = ComposeUtils.compositeHash(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            m_2 rowMaterialized = ModifierMaterializer.materialize(composer, topRowModifier);
            NodeFactory rowFactory = NodeSetters.factory();
            if (!ComposeUtils.isValidApplier(composer.getApplier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy());
            ComposeHelpers.setNodeValue(composer, rowLocals, NodeSetters.setLocalMap());
            NodeSetter rowHashSetter = NodeSetters.setCompositeKeyHash();
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                NodeUtils.updateCompositeKeyHash(rowHash, composer, rowHash, rowHashSetter);
            }
            ComposeHelpers.setNodeValue(composer, rowMaterialized, NodeSetters.setModifier());
            AppSettings settingsAgain = AppSettings.INSTANCE;
            // Third clock placement: in the top row ahead of the pill, when clockAboveShelf is off
            // and the clock is at the end.
            if (!(Boolean) AppSettings.clockAboveShelf.getValue() && AppSettings.isClockAtEnd()) {
                composer.startReplaceGroup(-1775510616);
                LocalDateTime time = timeOf(clockTime);
                m_2 clockPlaced = androidx.compose.foundation.layout.a.q(Tags.testTag(base, "clock"), 0.0F,
                        0.0F, topRowEndPadding, 0.0F, 11);
                boolean headerFadeChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(headerPx);
                Object headerFadeSlot = composer.rememberedValue();
                if (headerFadeChanged || headerFadeSlot == empty) {
                    headerFadeSlot = new HeaderFadeBlock(shelfScroll, headerPx, 3);
                    composer.updateRememberedValue(headerFadeSlot);
                }
                m_2 clockModifier = androidx.compose.ui.graphics.a.a(clockPlaced, (Callback1) headerFadeSlot);
                boolean contentAlphaChanged = composer.changedInstance(contentAlpha);
                Object contentAlphaReaderSlot = composer.rememberedValue();
                if (contentAlphaChanged || contentAlphaReaderSlot == empty) {
                    contentAlphaReaderSlot = new AnimValueReader(contentAlpha, 3);
                    composer.updateRememberedValue(contentAlphaReaderSlot);
                }
                ShelfWidgets.clock(time, clockModifier, (Callback0) contentAlphaReaderSlot, vm.isIdle(), composer,
                        0);
            } else {
                composer.startReplaceGroup(-1824494367);
            }
            composer.endReplaceGroup();
            LocalDateTime pillTime = timeOf(clockTime);
            StatusInfo status = (StatusInfo) vm.statusInfo.getValue();
            // While the shelf is expanded, the pill gets the scrolled-past-header flag instead of
            // the first-rows test. The reassignment happens after the tiles have already used the
            // original value.
            if ((Boolean) shelfExpanded.getValue()) {
                beyondFirstRows = (Boolean) pastHeader.getValue();
            }
            // The pill accepts interaction only on the idle home view with no selected tile.
            boolean pillInteractive = homeIdle && selectedId == null;
            m_2 pillTag = Tags.testTag(base, "pill");
            boolean pillFocusChanged = composer.changedInstance(apps) | composer.changedInt(columns)
                    | composer.changedInstance(tileFocus);
            Object pillFocusSlot = composer.rememberedValue();
            if (pillFocusChanged || pillFocusSlot == empty) {
                pillFocusSlot = new PillFocusProperties(apps, columns, focusedAppId, tileFocus);
                composer.updateRememberedValue(pillFocusSlot);
            }
            m_2 pillFocusModifier = androidx.compose.ui.focus.a.a(pillTag, (Callback1) pillFocusSlot);
            boolean pillAlphaChanged = composer.changedInstance(contentAlpha);
            Object pillAlphaSlot = composer.rememberedValue();
            if (pillAlphaChanged || pillAlphaSlot == empty) {
                pillAlphaSlot = new ScrollOffsetBlock(contentAlpha, 0);
                composer.updateRememberedValue(pillAlphaSlot);
            }
            m_2 pillModifier = androidx.compose.ui.graphics.a.a(pillFocusModifier, (Callback1) pillAlphaSlot);
            boolean pillKeysChanged = composer.changedInstance(apps) | composer.changedInstance(tileFocus);
            Object pillKeySlot = composer.rememberedValue();
            if (pillKeysChanged || pillKeySlot == empty) {
                // The pill key handler captures apps and the focus map, so both are keys; the
                // focused-app and page-lock states it also receives are shared objects.
                pillKeySlot = new PillKeyHandler(apps, focusedAppId, tileFocus, pageLocked);
                composer.updateRememberedValue(pillKeySlot);
            }
            Callback1 onPillKey = (Callback1) pillKeySlot;
            boolean pillClickChanged = composer.changedInstance(vm);
            Object pillClickSlot = composer.rememberedValue();
            if (pillClickChanged || pillClickSlot == empty) {
                pillClickSlot = new PillClick(vm, pageLocked, 2);
                composer.updateRememberedValue(pillClickSlot);
            }
            ShelfWidgets.statusPill(pillTime, status, beyondFirstRows, pillInteractive, rootFocus, onPillKey,
                    (Callback0) pillClickSlot, pillModifier, composer, 24576);
            // Closes the top row node opened above.
            composer.endNode();
            Object controlPanelOpenSlot = composer.rememberedValue();
            if (controlPanelOpenSlot == empty) {
                controlPanelOpenSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(controlPanelOpenSlot);
            }
            MutableState controlPanelOpen = (MutableState) controlPanelOpenSlot;
            Boolean resumeKey = vm.resumeKey();
            boolean refreshChanged = composer.changedInstance(vm);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                // Refresh driver keyed on resumeKey. It receives the state the control centre reads
                // as hasUpdate and the recent-pending state, both read further down.
                refreshSlot = new ScreenRefreshEffect(vm, controlPanelOpen, recentPending, null);
                composer.updateRememberedValue(refreshSlot);
            }
            ComposeHelpers.launchedEffect(composer, resumeKey, (Callback2) refreshSlot);
            ControlCenterItem controlCenter;
            if (isControlCenter) {
                controlCenter = (ControlCenterItem) overlay;
            } else {
                controlCenter = null;
            }
            Page screen;
            // The control-center screen defaults to Screen.Main when no control center is open or
            // it reports no screen.
            if (controlCenter == null || (screen = controlCenter.page) == null) {
                screen = Page.Main;
            }
            LocalDateTime panelTime = timeOf(clockTime);
            boolean openChanged = composer.changedInstance(vm) | composer.changedObject(onOpen);
            Object openSlot = composer.rememberedValue();
            if (openChanged || openSlot == empty) {
                openSlot = new PairLambda(vm, 15, onOpen);
                composer.updateRememberedValue(openSlot);
            }
            Callback1 onPanelOpen = (Callback1) openSlot;
            boolean closeChanged = composer.changedInstance(vm);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ViewModelAction(vm, 13);
                composer.updateRememberedValue(closeSlot);
            }
            // The panel is composed on every pass. isControlCenter tells it whether to show, and
            // the last flag is true while the shelf has not scrolled past the header.
            RangeUtils.controlCenterPanel(isControlCenter, screen, vm, panelTime, onPanelOpen, (Callback0) closeSlot,
                    readControlPanelOpen(controlPanelOpen), !(Boolean) pastHeader.getValue(), composer, 0);
            String folderLabel;
            if (openFolderId != null) {
                // Finds the folder's label from the first app entry whose folder reference id
                // equals openFolderId. With no match the loop ends with a null match, and the
                // label stays null.
                Iterator folderSearch = apps.iterator();
                Object match;
                FolderEntry folderRef;
                do {
                    if (!folderSearch.hasNext()) {
                        match = null;
                        break;
                    }
                    match = folderSearch.next();
                    folderRef = ((AppEntry) match).folder;
                } while (!Checks.areEqual(folderRef != null ? folderRef.id : null, openFolderId));
                AppEntry folderEntry = (AppEntry) match;
                if (folderEntry != null) {
                    folderLabel = folderEntry.label;
                } else {
                    folderLabel = null;
                }
            } else {
                folderLabel = null;
            }
            List folderApps;
            if (openFolderId != null) {
                // Folder contents come from vm.getFolders(). An absent folder and no open folder
                // both give the empty list, so folderPanel never receives null.
                folderApps = (List) vm.getFolders().get(openFolderId);
            } else {
                folderApps = null;
            }
            if (folderApps == null) {
                folderApps = EmptyListValue.INSTANCE;
            }
            boolean folderOpen = openFolderId != null;
            // The editing id is the selected tile only when the view model also has an editing
            // target; otherwise it is null.
            String editingId = selectedId != null && (String) vm.editingTarget.getValue() != null ? selectedId : null;
            float folderTileWidth = layout.tileWidth;
            float folderTileHeight = layout.tileHeight;
            float folderSpacing = layout.folderSpacing();
            boolean folderCallbackChanged = composer.changedInstance(vm) | composer.changedObject(openFolderId);
            Object folderCallbackSlot = composer.rememberedValue();
            if (folderCallbackChanged || folderCallbackSlot == empty) {
                folderCallbackSlot = new FolderCallback(vm, 1, openFolderId);
                composer.updateRememberedValue(folderCallbackSlot);
            }
            Callback2 onFolderAction = (Callback2) folderCallbackSlot;
            boolean folderCloseChanged = composer.changedInstance(vm);
            Object folderCloseSlot = composer.rememberedValue();
            if (folderCloseChanged || folderCloseSlot == empty) {
                folderCloseSlot = new ViewModelAction(vm, 14);
                composer.updateRememberedValue(folderCloseSlot);
            }
            WallpaperSupport.LauncherItem(folderLabel, folderApps, folderOpen, isFolder, editingId, folderTileWidth,
                    folderTileHeight, folderSpacing, columns, onLaunch, onFolderAction, (Callback0) folderCloseSlot,
                    composer, 0);
            AppMenuItem settingsOverlay;
            if (overlay instanceof AppMenuItem) {
                settingsOverlay = (AppMenuItem) overlay;
            } else {
                settingsOverlay = null;
            }
            AppEntry settingsEntry;
            if (settingsOverlay != null) {
                settingsEntry = vm.findApp(settingsOverlay.key);
            } else {
                settingsEntry = null;
            }
            V.c_2 anchorBounds;
            if (settingsOverlay != null) {
                anchorBounds = settingsOverlay.anchor;
            } else {
                anchorBounds = null;
            }
            boolean inFolder;
            if ((settingsOverlay != null ? settingsOverlay.inFolder : null) != null) {
                inFolder = true;
            } else {
                inFolder = false;
            }
            ArrayList pickerOptions = vm.getPickerOptions();
            // Settings sheet callbacks. Each SettingsAction, SettingsMoveAction or
            // SettingsCallbackAction is built from vm, the settings overlay and a distinct variant
            // number. Each is remembered with vm and the overlay as keys, plus the wrapped
            // platform callback where there is one. They go to settingsSheet by position, so their
            // order must match its parameters.
            boolean settingsChanged0 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot0 = composer.rememberedValue();
            if (settingsChanged0 || settingsSlot0 == empty) {
                settingsSlot0 = new TvInputActions(vm, settingsOverlay, 0);
                composer.updateRememberedValue(settingsSlot0);
            }
            Callback1 settingsAction0 = (Callback1) settingsSlot0;
            boolean settingsChanged1 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot1 = composer.rememberedValue();
            if (settingsChanged1 || settingsSlot1 == empty) {
                settingsSlot1 = new TvInputActions(vm, settingsOverlay, 1);
                composer.updateRememberedValue(settingsSlot1);
            }
            Callback1 settingsAction1 = (Callback1) settingsSlot1;
            boolean appInfoChanged = composer.changedInstance(vm) | composer.changedObject(settingsOverlay)
                    | composer.changedObject(onAppInfo);
            Object appInfoSlot = composer.rememberedValue();
            if (appInfoChanged || appInfoSlot == empty) {
                appInfoSlot = new SettingsCallbackAction(onAppInfo, vm, settingsOverlay, 0);
                composer.updateRememberedValue(appInfoSlot);
            }
            Callback1 onSettingsAppInfo = (Callback1) appInfoSlot;
            boolean uninstallChanged = composer.changedInstance(vm) | composer.changedObject(settingsOverlay)
                    | composer.changedObject(onUninstall);
            Object uninstallSlot = composer.rememberedValue();
            if (uninstallChanged || uninstallSlot == empty) {
                uninstallSlot = new SettingsCallbackAction(onUninstall, vm, settingsOverlay, 1);
                composer.updateRememberedValue(uninstallSlot);
            }
            Callback1 onSettingsUninstall = (Callback1) uninstallSlot;
            boolean settingsChanged2 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot2 = composer.rememberedValue();
            if (settingsChanged2 || settingsSlot2 == empty) {
                settingsSlot2 = new TvInputActions(vm, settingsOverlay, 2);
                composer.updateRememberedValue(settingsSlot2);
            }
            Callback1 settingsAction2 = (Callback1) settingsSlot2;
            boolean settingsChanged3 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot3 = composer.rememberedValue();
            if (settingsChanged3 || settingsSlot3 == empty) {
                settingsSlot3 = new TvInputActions(vm, settingsOverlay, 3);
                composer.updateRememberedValue(settingsSlot3);
            }
            Callback1 settingsAction3 = (Callback1) settingsSlot3;
            boolean settingsChanged4 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot4 = composer.rememberedValue();
            if (settingsChanged4 || settingsSlot4 == empty) {
                settingsSlot4 = new TvInputActions(vm, settingsOverlay, 4);
                composer.updateRememberedValue(settingsSlot4);
            }
            Callback1 settingsAction4 = (Callback1) settingsSlot4;
            boolean moveChanged0 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object moveSlot0 = composer.rememberedValue();
            if (moveChanged0 || moveSlot0 == empty) {
                moveSlot0 = new SettingsMoveAction(vm, settingsOverlay, 0);
                composer.updateRememberedValue(moveSlot0);
            }
            Callback2 moveAction0 = (Callback2) moveSlot0;
            boolean editChanged = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object editSlot = composer.rememberedValue();
            if (editChanged || editSlot == empty) {
                editSlot = new OverlayEditAction(vm, settingsOverlay, pendingTarget, 2);
                composer.updateRememberedValue(editSlot);
            }
            Callback2 editAction = (Callback2) editSlot;
            boolean settingsChanged5 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot5 = composer.rememberedValue();
            if (settingsChanged5 || settingsSlot5 == empty) {
                settingsSlot5 = new TvInputActions(vm, settingsOverlay, 5);
                composer.updateRememberedValue(settingsSlot5);
            }
            Callback1 settingsAction5 = (Callback1) settingsSlot5;
            boolean moveChanged1 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object moveSlot1 = composer.rememberedValue();
            if (moveChanged1 || moveSlot1 == empty) {
                moveSlot1 = new SettingsMoveAction(vm, settingsOverlay, 1);
                composer.updateRememberedValue(moveSlot1);
            }
            Callback2 moveAction1 = (Callback2) moveSlot1;
            boolean settingsChanged6 = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object settingsSlot6 = composer.rememberedValue();
            if (settingsChanged6 || settingsSlot6 == empty) {
                settingsSlot6 = new TvInputActions(vm, settingsOverlay, 6);
                composer.updateRememberedValue(settingsSlot6);
            }
            Callback1 settingsAction6 = (Callback1) settingsSlot6;
            boolean dismissChanged = composer.changedInstance(vm) | composer.changedObject(settingsOverlay);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new TripleLambda(vm, 8, settingsOverlay);
                composer.updateRememberedValue(dismissSlot);
            }
            SettingsPanels.settingsSheet(settingsEntry, anchorBounds, inFolder, pickerOptions, settingsAction0,
                    settingsAction1, onSettingsAppInfo, onSettingsUninstall, settingsAction2, settingsAction3,
                    settingsAction4, moveAction0, editAction, settingsAction5, moveAction1, settingsAction6,
                    (Callback0) dismissSlot, composer, 0);
            // The bottom bar appears whenever a tile is selected. It enters with a 200 ms fade
            // plus a 260 ms vertical slide, and leaves with 150 ms for both.
            boolean bottomBarVisible = selectedId != null;
            EnterAnim fadeIn = Transitions.fadeIn(d_2.k(200, 2, Easings.easing()), 2);
            TweenAnim slideInSpec = d_2.k(260, 2, Easings.easing());
            Object slideInOffsetSlot = composer.rememberedValue();
            if (slideInOffsetSlot == empty) {
                // The slide offset functions are remembered with no keys, so the same instances
                // are reused on every pass.
                slideInOffsetSlot = new SlideOffsetFn(10);
                composer.updateRememberedValue(slideInOffsetSlot);
            }
            EnterAnim enter = fadeIn.plus(Transitions.slideInVertically(slideInSpec, (Callback1) slideInOffsetSlot));
            ExitAnim fadeOut = Transitions.fadeOut(d_2.k(150, 2, Easings.easing()), 2);
            TweenAnim slideOutSpec = d_2.k(150, 2, Easings.easing());
            Object slideOutOffsetSlot = composer.rememberedValue();
            if (slideOutOffsetSlot == empty) {
                slideOutOffsetSlot = new SlideOffsetFn(11);
                composer.updateRememberedValue(slideOutOffsetSlot);
            }
            ExitAnim exit = fadeOut.plus(Transitions.slideOutVertically(slideOutSpec, (Callback1) slideOutOffsetSlot));
            androidx.compose.animation.b_2.c(bottomBarVisible,
                    androidx.compose.foundation.layout.a.q(box.a(base, b_2.o), 0.0F, 0.0F, 0.0F,
                    edgePadding, 7), enter, exit, null, FolderWidgets.BOTTOM_BAR_CONTENT, composer, 196608, 16);
            // Stream panel visibility is the StreamSource test; its items come from
            // vm.streamItems.
            boolean isStream = overlay instanceof StreamSource;
            List streamItems = (List) vm.streamItems.getValue();
            boolean streamOpenChanged = composer.changedInstance(vm);
            Object streamOpenSlot = composer.rememberedValue();
            if (streamOpenChanged || streamOpenSlot == empty) {
                streamOpenSlot = new ViewModelAction(vm, 15);
                composer.updateRememberedValue(streamOpenSlot);
            }
            Callback0 onStreamOpen = (Callback0) streamOpenSlot;
            boolean streamCloseChanged = composer.changedInstance(vm);
            Object streamCloseSlot = composer.rememberedValue();
            if (streamCloseChanged || streamCloseSlot == empty) {
                streamCloseSlot = new ViewModelAction(vm, 16);
                composer.updateRememberedValue(streamCloseSlot);
            }
            DevicePanels.streamPanel(isStream, streamItems, onStreamOpen, (Callback0) streamCloseSlot, composer, 0);
            // The device driver is keyed on whether a device exists, not on the device itself. The
            // key changes only when a device appears or disappears, while the callback is still
            // rebuilt when the device instance changes.
            Boolean hasDevice = device != null;
            boolean deviceChanged = composer.changedInstance(device) | composer.changedInstance(vm);
            Object deviceEffectSlot = composer.rememberedValue();
            if (deviceChanged || deviceEffectSlot == empty) {
                deviceEffectSlot = new OverlayEffect(device, vm, null, 5);
                composer.updateRememberedValue(deviceEffectSlot);
            }
            ComposeHelpers.launchedEffect(composer, hasDevice, (Callback2) deviceEffectSlot);
            boolean isPin = overlay instanceof PinItem;
            boolean deviceCallbackChanged = composer.changedInstance(vm);
            Object deviceCallbackSlot = composer.rememberedValue();
            if (deviceCallbackChanged || deviceCallbackSlot == empty) {
                deviceCallbackSlot = new ViewModelCallback(vm, 0);
                composer.updateRememberedValue(deviceCallbackSlot);
            }
            Callback1 onDeviceAction = (Callback1) deviceCallbackSlot;
            Object deviceDismissSlot = composer.rememberedValue();
            if (deviceDismissSlot == empty) {
                // Device dismiss callback: a constant lambda remembered once with no keys.
                deviceDismissSlot = new ConstantLambda(23);
                composer.updateRememberedValue(deviceDismissSlot);
            }
            DevicePanels.devicePanel(device, isPin, onDeviceAction, (Callback0) deviceDismissSlot, composer, 3072);
            List pickerItems = (List) pickerItemsState.getValue();
            boolean pickerCallbackChanged = composer.changedInstance(vm);
            Object pickerCallbackSlot = composer.rememberedValue();
            if (pickerCallbackChanged || pickerCallbackSlot == empty) {
                pickerCallbackSlot = new ViewModelCallback(vm, 1);
                composer.updateRememberedValue(pickerCallbackSlot);
            }
            Callback1 onPick = (Callback1) pickerCallbackSlot;
            boolean pickerCloseChanged = composer.changedInstance(vm);
            Object pickerCloseSlot = composer.rememberedValue();
            if (pickerCloseChanged || pickerCloseSlot == empty) {
                pickerCloseSlot = new ViewModelAction(vm, 17);
                composer.updateRememberedValue(pickerCloseSlot);
            }
            // The picker sheet shows for any path source, the same test that turns the backdrop
            // frost on.
            SettingsPanels.pickerSheet(isPathSource, pickerItems, onPick, (Callback0) pickerCloseSlot, composer, 0);
            boolean isRecent = overlay instanceof RecentItem;
            // The recent panel reads the pending flag that the refresh driver receives, and takes
            // its count from the same picker state used by the picker sheet.
            boolean recentRefresh = readRecentPending(recentPending);
            int pickerCount = ((List) pickerItemsState.getValue()).size();
            boolean refChanged = composer.changedInstance(vm);
            Object refSlot = composer.rememberedValue();
            if (refChanged || refSlot == empty) {
                refSlot = new ViewModelFunctionRef(vm, 3);
                composer.updateRememberedValue(refSlot);
            }
            FunctionRef recentRef = (FunctionRef) refSlot;
            boolean recentAction18Changed = composer.changedInstance(vm);
            Object recentAction18Slot = composer.rememberedValue();
            if (recentAction18Changed || recentAction18Slot == empty) {
                recentAction18Slot = new ViewModelAction(vm, 18);
                composer.updateRememberedValue(recentAction18Slot);
            }
            Callback0 recentOpen = (Callback0) recentAction18Slot;
            boolean recentAction19Changed = composer.changedInstance(vm);
            Object recentAction19Slot = composer.rememberedValue();
            if (recentAction19Changed || recentAction19Slot == empty) {
                recentAction19Slot = new ViewModelAction(vm, 19);
                composer.updateRememberedValue(recentAction19Slot);
            }
            Callback0 recentClose = (Callback0) recentAction19Slot;
            boolean recentCallback2Changed = composer.changedInstance(vm);
            Object recentCallback2Slot = composer.rememberedValue();
            if (recentCallback2Changed || recentCallback2Slot == empty) {
                recentCallback2Slot = new ViewModelCallback(vm, 2);
                composer.updateRememberedValue(recentCallback2Slot);
            }
            Callback1 recentSelect = (Callback1) recentCallback2Slot;
            boolean screensaverChanged = composer.changedInstance(vm) | composer.changedObject(onStartScreensaver);
            Object screensaverSlot = composer.rememberedValue();
            if (screensaverChanged || screensaverSlot == empty) {
                screensaverSlot = new ScreensaverAction(vm, onStartScreensaver, 0);
                composer.updateRememberedValue(screensaverSlot);
            }
            Callback0 startScreensaver = (Callback0) screensaverSlot;
            boolean recentCallback3Changed = composer.changedInstance(vm);
            Object recentCallback3Slot = composer.rememberedValue();
            if (recentCallback3Changed || recentCallback3Slot == empty) {
                recentCallback3Slot = new ViewModelCallback(vm, 3);
                composer.updateRememberedValue(recentCallback3Slot);
            }
            Callback1 recentRemove = (Callback1) recentCallback3Slot;
            Callback0 recentRefAction = (Callback0) recentRef;
            boolean recentAction20Changed = composer.changedInstance(vm);
            Object recentAction20Slot = composer.rememberedValue();
            if (recentAction20Changed || recentAction20Slot == empty) {
                recentAction20Slot = new ViewModelAction(vm, 20);
                composer.updateRememberedValue(recentAction20Slot);
            }
            Callback0 recentClear = (Callback0) recentAction20Slot;
            Object veilSetterSlot = composer.rememberedValue();
            if (veilSetterSlot == empty) {
                veilSetterSlot = new StateLambda(veilCaptured, 9);
                composer.updateRememberedValue(veilSetterSlot);
            }
            // The recent panel receives a StateLambda over veilCaptured, the same state object
            // BackdropDraw was given.
            RecentPanel.recentPanel(isRecent, recentOpen, pickerCount, recentClose, recentSelect, startScreensaver,
                    recentRemove, recentRefAction, recentClear, (Callback1) veilSetterSlot, recentRefresh, composer,
                    805306368);
            boolean isWeb = overlay instanceof WebSource;
            boolean webCloseChanged = composer.changedInstance(vm);
            Object webCloseSlot = composer.rememberedValue();
            if (webCloseChanged || webCloseSlot == empty) {
                webCloseSlot = new ViewModelAction(vm, 21);
                composer.updateRememberedValue(webCloseSlot);
            }
            FolderWidgets.webPanel(isWeb, (Callback0) webCloseSlot, composer, 0);
            // The settings panel (HomeStateAction 20, the control centre's settings row) closes as the centre does.
            SettingsPanels.settingsPanel(overlay instanceof SettingsSource, (Callback0) closeSlot, composer, 0);
            PinItem pinOverlay;
            if (isPin) {
                pinOverlay = (PinItem) overlay;
            } else {
                pinOverlay = null;
            }
            boolean pinVisible = pinOverlay != null;
            // The pin dialog is visible only for a PinItem overlay. Its confirm action is keyed on
            // that overlay by equality.
            LockDialogState pinInfo = pinOverlay != null ? pinOverlay.mode : null;
            boolean pinChanged = composer.changedObject(pinOverlay);
            Object pinActionSlot = composer.rememberedValue();
            if (pinChanged || pinActionSlot == empty) {
                pinActionSlot = new KeyedAction(11, pinOverlay);
                composer.updateRememberedValue(pinActionSlot);
            }
            Callback0 onPinConfirm = (Callback0) pinActionSlot;
            boolean pinCloseChanged = composer.changedInstance(vm);
            Object pinCloseSlot = composer.rememberedValue();
            if (pinCloseChanged || pinCloseSlot == empty) {
                pinCloseSlot = new ViewModelAction(vm, 22);
                composer.updateRememberedValue(pinCloseSlot);
            }
            PinDialog.pinDialog(pinVisible, pinInfo, onPinConfirm, (Callback0) pinCloseSlot, composer, 0);
            SettingsPanels.statusBanner(vm.getBanner(),
                    androidx.compose.foundation.layout.a.q(box.a(base, b_2.i), 0.0F, 24, 0.0F, 0.0F,
                    13), vm.getBannerText(), composer, 0);
            // Wallpaper source: an active cover gives CoverSource in cover mode and FilmSource
            // otherwise. Without a cover, the source is the aerial toggle, which may be null. For
            // example, idle with no cover and no aerial item passes null.
            WallpaperSupport.wallpaperLayer(vm.isIdle(), apps, timeOf(clockTime), vm.isWallpaperPaused(),
                    coverActive ? AerialBackdrop.isCoverMode() ? new CoverSource(cover) : new FilmSource(player)
                    : aerialToggle != null ? aerialToggle : null, composer, 4096, 0);
            // The executed path returns here; skipToGroupEnd below runs only when the body was
            // skipped.
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Leaves the settings overlay by routing back. Settings opened from a folder reopen that
     * folder as a FolderItem; anything else, including a null overlay, returns to NoChannel.
     */
    public static final void returnFromSettings(HomeViewModel vm, AppMenuItem settingsOverlay) {
        String folderId;
        Object next;
        if (settingsOverlay != null && (folderId = settingsOverlay.inFolder) != null) {
            next = new FolderItem(folderId);
        } else {
            next = NoChannel.INSTANCE;
        }
        vm.unlockState.setValue((ChannelSource) next);
    }

    /**
     * Unboxing read: a null value in the state throws NullPointerException and a non-Boolean value
     * throws ClassCastException.
     */
    public static final boolean readControlPanelOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readRecentPending(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Bitmap reads return null when the state holds null, and the callers treat that as nothing to
     * draw.
     */
    public static final h_2 readCapturedImage(MutableState state) {
        return (h_2) state.getValue();
    }

    public static final h_2 readPreviewImage(MutableState state) {
        return (h_2) state.getValue();
    }

    /**
     * Get-or-create: returns the stored handle for the key, or makes a new FocusHandle, stores it
     * and returns it. Repeated calls with the same key always share one handle, and HashMap
     * accepts a null key, which gets a handle of its own.
     */
    public static final FocusHandle tileStateFor(HashMap tileFocus, String key) {
        Object handle = tileFocus.get(key);
        if (handle == null) {
            handle = new FocusHandle();
            tileFocus.put(key, handle);
        }
        return (FocusHandle) handle;
    }

    /** After a settings row changes (ScreenLambda kind 2): the home screen reloads what it shows. */
    public static void onSettingChanged(HomeViewModel vm, app.home.SettingItem item) {
        vm.refresh();
    }
}
