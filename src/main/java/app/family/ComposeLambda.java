/*
 * Draws the bodies of three Compose content lambdas from one class: a confirm-or-dismiss pair of
 * dialog actions, a full-screen pause overlay with a countdown and buttons for extra time, and a
 * wallpaper area that picks its content from a UI state and a backdrop mode. The constructor
 * stores four untyped captures and a branch number, and e() switches on that number to decide how
 * to cast the captures and what to emit. Every branch reuses values across calls with the same
 * pattern: read a slot with Q(), and if it equals `empty`, build the value and store it with m0.
 * Each c0 group and f0 node opened here is closed with q(false) or q(true) on every path,
 * including before a throw.
 * Kind 2 is the content of AerialScreenKt.crossfadeContent (PulseContent composes it). Its names
 * for the app's classes: InputLabelContent is ToggleState, AerialItem is PhotoEntry; selectFilm,
 * savedFilm, fallbackFilm and currentItem are AerialBackdrop's markLiveLeft, getSavedPlayback,
 * loadSavedPlayback and currentSource. The effects are handed on uncast (SyncCoroutine and
 * ContinuationTask are Kotlin suspend lambdas, not u3.e_2).
 */
package app.family;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.AudioScreenKt;
import app.update.BlockedState;
import app.canvas.CanvasWrapper;
import app.diagnostics.AppLogger;
import app.frames.FrameSource;
import app.effects.StateSetterAction;
import app.effects.SwitchProvider;
import app.effects.SyncCoroutine;
import app.guard.ContinuationTask;
import app.quiz.catalog.NodeApplier;
import app.settings.LockReason;
import app.settings.DeviceState;
import app.settings.KidsMode;
import app.settings.LockBreak;
import app.settings.LockDay;
import app.settings.LockLate;
import app.theme.AppColors;
import app.theme.IconType;
import app.theme.ShieldIcon;
import app.theme.Typography;
import app.ui.DetailComponents;
import app.util.HashUtils;
import app.wallpaper.AerialScreenKt;
import app.wallpaper.DurationFormatter;
import app.wallpaper.FilmState;
import app.wallpaper.PlaybackHolder2;
import app.wallpaper.PlayerManager;
import app.wallpaper.StateChangeAction;
import app.wallpaper.ToggleState;
import app.wallpaper.SupplierAdapter;
import app.wallpaper.UiState;
import app.wallpaper.WallpaperSupport;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.AerialMode;
import app.wallpaper.media.FilmList;
import app.wallpaper.media.FrameLabels;
import app.wallpaper.media.PhotoEntry;

import java.util.Arrays;
import java.util.List;

import java.time.LocalDateTime;

/**
 * One lambda object serves three different call sites, with `branch` picking which one it is; the
 * meaning and runtime type of each capture field depend entirely on that number.
 */
public final class ComposeLambda implements u3.f_2 {
    /**
     * Holds a different type per branch: the BlockedState for branch 0, the pause-info state
     * holder for branch 1 and the UiState otherwise; e() casts it without checking.
     */
    public final Object firstCapture;
    /**
     * Branch 0 uses it to pick the confirm label, branch 1 keys its sync effect on it, and the
     * default branch uses it to decide whether the displayed state follows new input.
     */
    public final boolean enabled;
    /**
     * 0 selects the dialog actions, 1 the pause overlay, and any other value the wallpaper
     * content.
     */
    public final int branch;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * General constructor: the caller must pass captures whose runtime types match what the chosen
     * branch casts them to, or e() fails with a ClassCastException when it runs.
     */
    public ComposeLambda(boolean enabled, Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, int branch) {
        this.branch = branch;
        this.firstCapture = firstCapture;
        this.enabled = enabled;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Typed shortcut that always selects branch 0 and stores the block, context, border and
     * dismiss callback in the order case 0 reads them back.
     */
    public ComposeLambda(BlockedState currentBlock, boolean enabled, Context context, U.t_2 border, u3.a onDismiss) {
        this.branch = 0;
        this.firstCapture = currentBlock;
        this.enabled = enabled;
        this.secondCapture = context;
        this.thirdCapture = border;
        this.fourthCapture = onDismiss;
    }

    /**
     * Invoked with a receiver scope, the object in the D.u_2 parameter and an Integer bit mask; it
     * always returns `unit` unless a state has no matching branch, in which case it throws F3.t_2.
     */
    @Override
    public final Object e(Object object, Object object2, Object object3) {
        int branch = this.branch;
        FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
        f3.n_2 unit = f3.n_2.a;
        // Sentinel compared by identity against what Q() returns, to tell an unfilled slot from a
        // stored value.
        D.b0_2 empty = D.n_2.a;
        boolean enabled = this.enabled;

        final Object fourthCapture = this.fourthCapture;
        final Object thirdCapture = this.thirdCapture;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;

    switch (branch) {
        case 0: {
            BlockedState currentBlock = (BlockedState) firstCapture;
            Context context = (Context) secondCapture;
            U.t_2 border = (U.t_2) thirdCapture;
            u3.a onDismiss = (u3.a) fourthCapture;
            t.Q_2 dialogActions = (t.Q_2) object;
            D.u_2 composer4 = (D.u_2) object2;
            int changed = ((Integer) object3).intValue();
            v3.j_2.e("$this$DialogActions", dialogActions);
            // When bits 1–2 (mask 6) are still clear, they are filled from g(dialogActions): 4 if
            // it returns true, else 2. For example, an incoming 0 becomes 4 or 2.
            if ((changed & 6) == 0) {
                changed |= composer4.g(dialogActions) ? 4 : 2;
            }
            // With changed = 4, (4 & 19) is 0, not 18, so the second argument is true; with
            // changed = 18 it is false. When T returns false, only W() runs and no actions are
            // emitted.
            if (composer4.T(changed & 1, (changed & 19) != 18)) {
                // Label choice: a non-null block wins; with no block, `enabled` chooses between
                // the two remaining strings.
                String str = q1.d_2.A(currentBlock != null ? 2131493014 : enabled ? 2131493007 : 2131493008, composer4);
                // Non-short-circuit ORs so g, i and h each run every time; the confirm action is
                // rebuilt only if one of them reports a change or the slot is still empty.
                boolean inputsChanged = (composer4.g(currentBlock) | composer4.i(context)) | composer4.h(enabled);
                Object confirmAction = composer4.Q();
                if (inputsChanged || confirmAction == empty) {
                    confirmAction = new ConfirmBlockAction(currentBlock, context, enabled);
                    composer4.m0(confirmAction);
                }
                // The first item is the confirm action and receives the shared border; both items
                // forward the low receiver bits (changed & 14).
                DetailComponents.rowButton(dialogActions, str, (u3.a) confirmAction, border, true, false, null, null, composer4, (changed & 14) | 27648, 240);
                // The second item always calls the captured onDismiss directly, so no slot is kept
                // for it.
                DetailComponents.rowButton(dialogActions, q1.d_2.A(2131493011, composer4), onDismiss, null, false, false, null, null, composer4, changed & 14, 252);
            } else {
                composer4.W();
            }
            return unit;
        }
        case 1: {
            D.Y0_2 pauseInfoState = (D.f0_2) firstCapture;
            D.f0_2 hasMinutesState = (D.f0_2) secondCapture;
            u3.c_2 onAddMinutes = (u3.c_2) thirdCapture;
            u3.a onRequestBypass = (u3.a) fourthCapture;
            l.v_2 animatedVisibility = (l.v_2) object;
            D.u_2 composer6 = (D.u_2) object2;
            ((Integer) object3).getClass();
            v3.j_2.e("$this$AnimatedVisibility", animatedVisibility);
            // A null pause info draws nothing, yet the lambda still returns normally.
            LockReason pauseInfo = (LockReason) pauseInfoState.getValue();
            if (pauseInfo != null) {
                Object rememberedBorder = composer6.Q();
                // The border is created once through HashUtils.createRemembered and reused on
                // later calls; it is shared by the bypass and +15 buttons.
                U.t_2 border2 = (U.t_2) (rememberedBorder == empty ? HashUtils.createRemembered(composer6) : rememberedBorder);
                boolean hasMinutes = ((Boolean) hasMinutesState.getValue()).booleanValue();
                boolean enabledChanged = composer6.h(enabled);
                Object syncEffect = composer6.Q();
                // The KeyEventQueue effect is rebuilt only when h(enabled) reports a change or the
                // slot is empty, then handed to D.b_2.h together with the current hasMinutes and
                // enabled values.
                if (enabledChanged || syncEffect == empty) {
                    syncEffect = new KeyEventQueue(enabled, border2, null, 5);
                    composer6.m0(syncEffect);
                }
                D.b_2.h(hasMinutes, enabled, (u3.e_2) syncEffect, composer6);
                Object tickerSlot = composer6.Q();

                boolean isBreak;
                // The ticker is seeded once with System.currentTimeMillis() and stored, so later
                // calls keep the same D.l0_2 instance rather than a fresh timestamp.
                if (tickerSlot == empty) {
                    tickerSlot = new D.l0_2(System.currentTimeMillis());
                    composer6.m0(tickerSlot);
                }
                D.l0_2 ticker = (D.l0_2) tickerSlot;
                isBreak = pauseInfo instanceof LockBreak;
                // Only a LockBreak attaches the SyncCoroutine effect on the ticker, keyed by
                // pauseInfo; the other kinds open an empty group so both paths close with the same
                // q(false).
                if (isBreak) {
                    composer6.c0(-1738662812);
                    Object tickEffect = composer6.Q();
                    if (tickEffect == empty) {
                        tickEffect = new SyncCoroutine(ticker, null, 5);
                        composer6.m0(tickEffect);
                    }
                    D.b_2.f(composer6, pauseInfo, tickEffect);
                } else {
                    composer6.c0(1917765144);
                }
                composer6.q(false);

                P.m_2 backgroundModifier = androidx.compose.foundation.a.b(AudioScreenKt.screenModifier(fillMaxSize), W.v_2.c(0.86f, W.v_2.b), W.r_2.a);
                m0.I_2 boxMeasurePolicy = t.i_2.d(P.b_2.l);
                // Emit a layout node and bind its measure policy, locals and modifier.
                long composerKey = composer6.T;
                // Folds the 64-bit key into an int by XORing its high half into its low half; for
                // example 0x0000000100000002 gives 3.
                int compositeKeyHash = (int) (composerKey ^ composerKey >>> 32);
                D.t0_2 compositionLocalMap = composer6.m();
                P.m_2 modifierLayout = K.c_2.M(composer6, backgroundModifier);
                o0.e_2 factory2 = o0.f_2.b;
                composer6.f0();
                if (composer6.S) {
                    composer6.l(factory2);
                } else {
                    composer6.p0();
                }
                o0.d_2 setMeasurePolicy2 = o0.f_2.f;
                D.b_2.C(composer6, boxMeasurePolicy, setMeasurePolicy2);
                o0.d_2 setDensity2 = o0.f_2.e;
                D.b_2.C(composer6, compositionLocalMap, setDensity2);
                o0.d_2 setCompositeKeyHash2 = o0.f_2.g;
                // The hash is written when S is set or when the value read back from Q() differs
                // from it; otherwise this step is skipped.
                if (composer6.S || !v3.j_2.a(composer6.Q(), compositeKeyHash)) {
                    NodeApplier.updateHash(compositeKeyHash, composer6, compositeKeyHash, setCompositeKeyHash2);
                }
                o0.d_2 setModifier2 = o0.f_2.d;
                D.b_2.C(composer6, modifierLayout, setModifier2);

                String titleString;
                P.c_2 centerHorizontally = P.b_2.u;
                P.j_2 modifierCompanion = P.j_2.a;
                P.m_2 contentModifier = androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0f, 620, 1);
                t.p_2 columnMeasurePolicy = t.n_2.a(t.e_2.c, centerHorizontally, composer6, 48);
                long composerKey2 = composer6.T;
                int compositeKeyHash2 = (int) (composerKey2 ^ composerKey2 >>> 32);
                D.t0_2 compositionLocalMap2 = composer6.m();
                P.m_2 modifierLayout2 = K.c_2.M(composer6, contentModifier);
                composer6.f0();
                if (composer6.S) {
                    composer6.l(factory2);
                } else {
                    composer6.p0();
                }
                D.b_2.C(composer6, columnMeasurePolicy, setMeasurePolicy2);
                D.b_2.C(composer6, compositionLocalMap2, setDensity2);
                if (composer6.S || !v3.j_2.a(composer6.Q(), compositeKeyHash2)) {
                    NodeApplier.updateHash(compositeKeyHash2, composer6, compositeKeyHash2, setCompositeKeyHash2);
                }
                D.b_2.C(composer6, modifierLayout2, setModifier2);
                // A break shows the Sun icon; the day and late locks show the Moon icon.
                IconType icon3 = isBreak ? IconType.Sun : IconType.Moon;
                ShieldIcon.Draw(icon3, AppColors.iconColor, 44, null, 0.0f, composer6, 384, 24);
                q1.d_2.e(composer6, androidx.compose.foundation.layout.a.f(modifierCompanion, 18));
                f3.g_2 localeState;
                String durationText;
                // Each pause kind yields a (title, detail) pair; the day lock formats the
                // daily-limit duration through DurationFormatter.formatDuration.
                if (pauseInfo.equals(LockDay.INSTANCE)) {
                    composer6.c0(-1233892351);
                    titleString = q1.d_2.A(2131493082, composer6);
                    durationText = q1.d_2.B(2131493083, new Object[]{DurationFormatter.formatDuration(DeviceState.limitMinutes(System.currentTimeMillis()), composer6)}, composer6);
                    f3.g_2 status4 = new f3.g_2(titleString, durationText);
                    composer6.q(false);
                    localeState = status4;
                } else if (pauseInfo.equals(LockLate.INSTANCE)) {
                    composer6.c0(-1233886378);
                    titleString = q1.d_2.A(2131493084, composer6);
                    int startMinutes = DeviceState.schedule().endMinute;
                    // Minutes since midnight become h:mm with a two-digit minute field; a
                    // startMinutes of 1290 gives 1290 / 60 = 21 and 1290 % 60 = 30, so "21:30".
                    // The hour is not zero-padded.
                    String str4 = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(startMinutes / 60), Integer.valueOf(startMinutes % 60)}, 2));
                    int endMinutes = DeviceState.schedule().startMinute;
                    durationText = q1.d_2.B(2131493085, new Object[]{str4, String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(endMinutes / 60), Integer.valueOf(endMinutes % 60)}, 2))}, composer6);
                    f3.g_2 pair = new f3.g_2(titleString, durationText);
                    composer6.q(false);
                    localeState = pair;
                } else {
                    // Any pause kind other than the day lock, the late lock or a break closes its
                    // group and then throws F3.t_2.
                    if (!isBreak) {
                        composer6.c0(-1233893559);
                        composer6.q(false);
                        throw new F3.t_2(0);
                    }
                    composer6.c0(404469903);
                    // Remaining seconds are the gap between endTime and ticker.h(), divided by
                    // 1000 and clamped at zero. For example, a 125,500 gap gives 125 seconds,
                    // which shows as "2:05"; a negative gap shows "0:00".
                    long secondsLeft = (((LockBreak) pauseInfo).endTime - ticker.h()) / 1000;
                    long clampedSeconds = 0L;
                    if (secondsLeft >= 0L) {
                        clampedSeconds = secondsLeft;
                    }
                    titleString = q1.d_2.A(2131493080, composer6);
                    String mm = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(clampedSeconds / 60), Long.valueOf(clampedSeconds % 60)}, 2));
                    durationText = q1.d_2.B(2131493081, new Object[]{mm}, composer6);
                    f3.g_2 pair2 = new f3.g_2(titleString, durationText);
                    composer6.q(false);
                    localeState = pair2;
                }
                // h and i of the pair are the title and the detail line, in the order the branches
                // built them.
                String firstLine = (String) localeState.h;
                String secondLine = (String) localeState.i;
                AudioScreenKt.StyledText(firstLine, null, y0.K_2.a(Typography.title, 0L, 0L, null, 0L, null, 3, 0L, 16744447), 0, false, 0, 0, composer6, 0, 1018);
                q1.d_2.e(composer6, androidx.compose.foundation.layout.a.f(modifierCompanion, 8));
                AudioScreenKt.StyledText(secondLine, null, y0.K_2.a(Typography.body, AppColors.subtleText, 0L, null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0, composer6, 0, 1018);
                // A false result shows a single bypass button; a true result shows the
                // extra-minutes row and the request button instead.
                if (!(Boolean) HashUtils.spacedValue(modifierCompanion, 30, composer6, hasMinutesState)) {
                    composer6.c0(405077193);
                    String label = q1.d_2.A(2131493089, composer6);
                    // The StateChangeAction is rebuilt when g() reports that either onAddMinutes
                    // or the hasMinutes holder changed, or when the slot is empty.
                    boolean callbackChanged = composer6.g(onAddMinutes) | composer6.g(hasMinutesState);
                    Object bypassAction = composer6.Q();
                    if (callbackChanged || bypassAction == empty) {
                        bypassAction = new StateChangeAction(onAddMinutes, hasMinutesState, 0);
                        composer6.m0(bypassAction);
                    }
                    DurationFormatter.ActionButton(label, IconType.Shield, border2, (u3.a) bypassAction, composer6, 432, 0);
                    composer6.q(false);
                } else {
                    composer6.c0(405309507);
                    AudioScreenKt.StyledText(q1.d_2.A(2131493068, composer6), null, Typography.label, 0, false, 0, 0, composer6, 0, 1018);
                    q1.d_2.e(composer6, androidx.compose.foundation.layout.a.f(modifierCompanion, 12));
                    float spacing = 10;
                    t.P_2 rowMeasurePolicy3 = t.O_2.a(t.e_2.g(spacing), P.b_2.q, composer6, 6);
                    long composerKey4 = composer6.T;
                    int compositeKeyHash5 = (int) (composerKey4 ^ composerKey4 >>> 32);
                    D.t0_2 compositionLocalMap5 = composer6.m();
                    P.m_2 modifierLayout3 = K.c_2.M(composer6, modifierCompanion);
                    composer6.f0();
                    if (composer6.S) {
                        composer6.l(factory2);
                    } else {
                        composer6.p0();
                    }
                    D.b_2.C(composer6, rowMeasurePolicy3, setMeasurePolicy2);
                    D.b_2.C(composer6, compositionLocalMap5, setDensity2);
                    if (composer6.S || !v3.j_2.a(composer6.Q(), compositeKeyHash5)) {
                        NodeApplier.updateHash(compositeKeyHash5, composer6, compositeKeyHash5, setCompositeKeyHash2);
                    }
                    D.b_2.C(composer6, modifierLayout3, setModifier2);
                    // The 15, 30 and 60 buttons share one format resource with the number as its
                    // argument. Their SwitchProvider actions (25 to 27, plus 28 for the fourth
                    // button) are built only once because they have no keys to check.
                    String str5 = q1.d_2.B(2131493066, new Object[]{15}, composer6);
                    Object add15Action = composer6.Q();
                    if (add15Action == empty) {
                        add15Action = new SwitchProvider(25);
                        composer6.m0(add15Action);
                    }
                    DurationFormatter.ActionButton(str5, null, border2, (u3.a) add15Action, composer6, 3504, 0);
                    String str6 = q1.d_2.B(2131493066, new Object[]{30}, composer6);
                    Object add30Action = composer6.Q();
                    if (add30Action == empty) {
                        add30Action = new SwitchProvider(26);
                        composer6.m0(add30Action);
                    }
                    DurationFormatter.ActionButton(str6, null, null, (u3.a) add30Action, composer6, 3120, 4);
                    String str60 = q1.d_2.B(2131493066, new Object[]{60}, composer6);
                    Object add60Action = composer6.Q();
                    if (add60Action == empty) {
                        add60Action = new SwitchProvider(27);
                        composer6.m0(add60Action);
                    }
                    DurationFormatter.ActionButton(str60, null, null, (u3.a) add60Action, composer6, 3120, 4);
                    String str7 = q1.d_2.A(2131493067, composer6);
                    Object otherAction = composer6.Q();
                    if (otherAction == empty) {
                        otherAction = new SwitchProvider(28);
                        composer6.m0(otherAction);
                    }
                    DurationFormatter.ActionButton(str7, null, null, (u3.a) otherAction, composer6, 3120, 4);
                    // q(true) closes the row node opened with f0 above; the column and the box are
                    // closed by the two q(true) calls after this branch.
                    composer6.q(true);
                    q1.d_2.e(composer6, androidx.compose.foundation.layout.a.f(modifierCompanion, spacing));
                    // The request button's text depends on whether DeviceState.mode() is
                    // KidsKind.Kids, and its action is rebuilt only when onRequestBypass changes.
                    String requestLabel = q1.d_2.A(DeviceState.mode() == KidsMode.Kids ? 2131492912 : 2131492893, composer6);
                    boolean requestChanged = composer6.g(onRequestBypass);
                    Object requestAction = composer6.Q();
                    if (requestChanged || requestAction == empty) {
                        requestAction = new SupplierAdapter(onRequestBypass, 1);
                        composer6.m0(requestAction);
                    }
                    DurationFormatter.ActionButton(requestLabel, null, null, (u3.a) requestAction, composer6, 48, 4);
                    composer6.q(false);
                }
                composer6.q(true);
                composer6.q(true);
            }
            return unit;
        }
        default: {
            UiState uiState = (UiState) firstCapture;
            LocalDateTime now = (LocalDateTime) secondCapture;
            CanvasWrapper canvasWrapper = (CanvasWrapper) thirdCapture;
            List list = (List) fourthCapture;
            l.v_2 animatedContent = (l.v_2) object;
            D.u_2 composer2 = (D.u_2) object2;
            ((Integer) object3).getClass();
            v3.j_2.e("$this$AnimatedVisibility", animatedContent);
            Object displayStateMutable = composer2.Q();
            if (displayStateMutable == empty) {
                // The holder is created once from the first UiState and survives later calls.
                displayStateMutable = D.b_2.v(uiState);
                composer2.m0(displayStateMutable);
            }
            D.f0_2 currentState = (D.f0_2) displayStateMutable;

            // When enabled, each new uiState replaces the shown one; when disabled, the screen
            // keeps the last value stored while enabled, or the first value if there was none.
            if (enabled) {
                currentState.setValue(uiState);
            }
            UiState displayState = (UiState) currentState.getValue();

            // The shown state's runtime type selects the content: playback, a film load effect, an
            // item view, the backdrop box for null, or a throw for any other type.
            if (displayState instanceof PlaybackHolder2) {
                composer2.c0(-1904261218);
                AerialScreenKt.PlaybackContent(((PlaybackHolder2) displayState).content, now, (I3.x_2) canvasWrapper.scope, composer2, 0);
                composer2.q(false);
            } else if (displayState instanceof FilmState) {
                composer2.c0(-1904151633);
                I3.x_2 scope = (I3.x_2) canvasWrapper.scope;
                // The ContinuationTask is rebuilt when i() reports that the canvas wrapper or the
                // film state changed. It is then run by D.b_2.f with the wrapper's scope as its
                // key.
                boolean stateChanged = composer2.i(canvasWrapper) | composer2.i(displayState);
                Object loadEffect = composer2.Q();
                if (stateChanged || loadEffect == empty) {
                    loadEffect = new ContinuationTask(canvasWrapper, (FilmState) displayState, null, 5);
                    composer2.m0(loadEffect);
                }
                D.b_2.f(composer2, scope, loadEffect);
                composer2.q(false);
            } else if (displayState instanceof ToggleState) {
                composer2.c0(-1903968113);
                I3.x_2 scope = (I3.x_2) canvasWrapper.scope;
                ToggleState labelContent = (ToggleState) displayState;
                AerialScreenKt.ItemContent(now, scope, labelContent.item, labelContent, composer2, 0, 0);
                composer2.q(false);
            } else if (displayState == null) {
                composer2.c0(1324058368);
                composer2.q(false);

                Context context4 = (Context) composer2.k(AndroidCompositionLocals_androidKt.b);
                Object placeholder = composer2.Q();
                if (placeholder == empty) {
                    // The placeholder flag is taken once from whether FilmList.cache has content
                    // for this context; later cache changes do not reset it.
                    placeholder = D.b_2.v(!FilmList.cache.has(context4));
                    composer2.m0(placeholder);
                }
                D.f0_2 showPlaceholder = (D.f0_2) placeholder;

                Object retrySlot = composer2.Q();
                if (retrySlot == empty) {
                    // The retry flag starts false and only the StateSetterAction built below (22)
                    // is handed anything that can change it.
                    retrySlot = D.b_2.v(Boolean.FALSE);
                    composer2.m0(retrySlot);
                }
                D.f0_2 activateRetrySlider = (D.f0_2) retrySlot;

                P.m_2 backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, W.v_2.b, W.r_2.a);
                m0.I_2 boxMeasurePolicy = t.i_2.d(P.b_2.h);
                // Emit a layout node and bind its measure policy, locals and modifier.
                long composerKey6 = composer2.T;
                int compositeKeyHash6 = (int) (composerKey6 ^ composerKey6 >>> 32);
                D.t0_2 compositionLocalMap6 = composer2.m();
                P.m_2 modifierLayout5 = K.c_2.M(composer2, backgroundModifier);
                o0.e_2 factory3 = o0.f_2.b;
                composer2.f0();
                if (composer2.S) {
                    composer2.l(factory3);
                } else {
                    composer2.p0();
                }
                D.b_2.C(composer2, boxMeasurePolicy, o0.f_2.f);
                D.b_2.C(composer2, compositionLocalMap6, o0.f_2.e);
                o0.d_2 setCompositeKeyHash3 = o0.f_2.g;
                if (composer2.S || !v3.j_2.a(composer2.Q(), compositeKeyHash6)) {
                    NodeApplier.updateHash(compositeKeyHash6, composer2, compositeKeyHash6, setCompositeKeyHash3);
                }
                D.b_2.C(composer2, modifierLayout5, o0.f_2.d);
                AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                // The backdrop mode's ordinal picks the content: 0 film, 1 one item, 2 and 4 the
                // list, 3 the step screen; any other ordinal throws after closing its group.
                // The app's AerialMode has no constants at 2 and 4, so Videos stands at 2: it takes 3.
                AerialMode mode = AerialBackdrop.mode();
                int ordinal = mode == AerialMode.Videos ? 3 : mode.ordinal();
                if (ordinal == 0) {
                    composer2.c0(-511175881);
                    // While the placeholder flag is true, the item view is drawn with no item; the
                    // StateSetterAction (21) passed to FilmContent is the callback wired to that
                    // flag.
                    if ((Boolean) showPlaceholder.getValue()) {
                        composer2.c0(-511175694);
                        AerialScreenKt.ItemContent(now, (I3.x_2) canvasWrapper.scope, null, null, composer2, 0, 12);
                    } else {
                        composer2.c0(-511174269);
                        I3.x_2 scope2 = (I3.x_2) canvasWrapper.scope;
                        Object selectedMutable = composer2.Q();
                        if (selectedMutable == empty) {
                            selectedMutable = new StateSetterAction(showPlaceholder, 21);
                            composer2.m0(selectedMutable);
                        }
                        u3.a showPlaceholder2 = (u3.a) selectedMutable;
                        Object playbackInfoRef = composer2.Q();

                        // Playback info is worked out only once and stored: any existing player is
                        // released first, then today's film is used when FilmList reports one as
                        // available, otherwise the player's info, the saved film and the fallback
                        // film are tried in that order.
                        if (playbackInfoRef == empty) {
                            PlayerManager player = PlayerManager.instance;
                            if (player != null) {
                                player.releasePlayer();
                            }
                            v3.j_2.e("context", context4);
                            FilmList filmList = FilmList.INSTANCE;
                            FrameLabels film = FilmList.isAvailable(context4) ? filmList.todaysFilm(context4) : null;
                            Object playbackInfo;
                            if (film != null) {
                                String filmKey3 = film.key;
                                g3.m_2 logger = AppLogger.logger;
                                AppLogger.log("today's new film ".concat(filmKey3));
                                // Choosing today's film also records it through selectFilm with a
                                // zero position, and playback starts at 0L to match.
                                AerialBackdrop.INSTANCE.markLiveLeft(0L, filmKey3, true);
                                playbackInfo = new f3.g_2(filmKey3, 0L);
                            } else {
                                PlayerManager player2 = PlayerManager.instance;
                                playbackInfo = player2 != null ? player2.buildPlaybackInfo() : null;
                                if (playbackInfo == null) {
                                    f3.g_2 built = AerialBackdrop.getSavedPlayback();
                                    playbackInfo = built != null ? built : AerialBackdrop.loadSavedPlayback();
                                }
                            }
                            playbackInfoRef = playbackInfo;
                            composer2.m0(playbackInfoRef);
                        }
                        AerialScreenKt.FilmContent(now, scope2, showPlaceholder2, (f3.g_2) playbackInfoRef, composer2, 3456);
                    }
                    composer2.q(false);
                    composer2.q(false);
                } else if (ordinal == 1) {
                    composer2.c0(-511161504);
                    I3.x_2 scope3 = (I3.x_2) canvasWrapper.scope;
                    Object previousRef = composer2.Q();
                    // The current item is captured once, so later changes to the backdrop's item
                    // are not picked up while this slot is kept.
                    if (previousRef == empty) {
                        previousRef = AerialBackdrop.currentSource();
                        composer2.m0(previousRef);
                    }
                    AerialScreenKt.ItemContent(now, scope3, (PhotoEntry) previousRef, null, composer2, 384, 8);
                    composer2.q(false);
                } else if (ordinal == 2) {
                    composer2.c0(-511157077);
                    AerialScreenKt.ListContent(list, now, composer2, 0);
                    composer2.q(false);
                } else if (ordinal != 3) {
                    if (ordinal == 4) {
                        composer2.c0(-511157077);
                        AerialScreenKt.ListContent(list, now, composer2, 0);
                        composer2.q(false);
                    } else {
                        composer2.c0(-511177778);
                        composer2.q(false);
                        throw new F3.t_2(0);
                    }
                } else {
                    composer2.c0(-511154914);
                    // Once the retry flag is true, the item view replaces the step screen;
                    // StepsScreen receives !enabled along with the StateSetterAction (22) tied to
                    // that flag.
                    if ((Boolean) activateRetrySlider.getValue()) {
                        composer2.c0(-511154446);
                        AerialScreenKt.ItemContent(now, (I3.x_2) canvasWrapper.scope, null, null, composer2, 0, 12);
                    } else {
                        composer2.c0(-511153302);
                        I3.x_2 scope4 = (I3.x_2) canvasWrapper.scope;
                        boolean notEnabled = !enabled;
                        Object attachedRef = composer2.Q();
                        if (attachedRef == empty) {
                            attachedRef = new StateSetterAction(activateRetrySlider, 22);
                            composer2.m0(attachedRef);
                        }
                        WallpaperSupport.StepsScreen(new FrameSource(scope4), notEnabled, (u3.a) attachedRef, composer2, 384);
                    }
                    composer2.q(false);
                    composer2.q(false);
                }

                // Closes the backdrop box node opened with f0 for the null state.
                composer2.q(true);
            } else {
                // A UiState subtype with no branch above closes its group and throws F3.t_2, so
                // any new subtype needs its own case before this point.
                composer2.c0(1324043777);
                composer2.q(false);
                throw new F3.t_2(0);
            }
            return unit;
        }
    }
    }
}
