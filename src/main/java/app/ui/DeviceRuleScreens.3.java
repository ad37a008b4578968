/*
 * Builds the UI pieces of a device rule screen from policy data: an editable list of weekday or
 * weekend minute windows, a three-step retry view with an optional error line, a centered title
 * block, and a scrolling status panel. TimeWindowList turns each window into string keys and uses
 * nextWindowRef and previousWindowRef to link every row to its neighbours in a caller-supplied
 * focus order. Action objects are kept in composer slots and rebuilt only when their inputs report
 * a change. RetryStep, TitleSection and StatusPanel each end by storing an object holding their
 * own arguments and original changed value on the scope from composer.u(), when that scope is not
 * null.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.effects.SwitchProvider;
import app.compose.lambda.DrawLambdaSet;
import app.family.ScreenContentLambda;
import app.policy3.ActivationKind;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyMode;
import app.policy3.PolicyUiState;
import app.policy3.RemotePolicy;
import app.policy3.SessionPhase;
import app.theme.AppColors;
import app.theme.Typography;
import app.wallpaper.MainScreenContent;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/*
 * Composables of the device rule screens: the time window editor, the retry step,
 * the title section and the status panel.
 */
public abstract class DeviceRuleScreens {

    /**
     * For each MinuteRange in windows, draws a start row and an end row, plus a remove control
     * when the list holds more than one window. Rows are keyed prefix-index-start,
     * prefix-index-end and prefix-index-remove, and those keys are looked up through
     * focusRequesters and bringIntoViewRequesters, so both must answer for every key built here.
     * Example: two weekday windows give wd-0-start, wd-0-end, wd-0-remove, wd-1-start, wd-1-end
     * and wd-1-remove. An empty list draws no rows.
     */
    public static final void TimeWindowList(String editingKey, u3.c_2 focusRequesters, u3.c_2 bringIntoViewRequesters,
            u3.a onFocusRail, u3.c_2 onEdit, u3.e_2 onStep, String activeKey, String pendingRemoveKey,
            u3.e_2 onRemove, h3.b_2 focusOrder, u3.c_2 onFocusKey, boolean weekday, List windows, String hint,
            D.u_2 composer, int defaults) {
        // When bit 4 of defaults is set, the hint is dropped. Otherwise it reaches only the first
        // window's start row, because every later row is passed null.
        String firstHint = (defaults & 4) != 0 ? null : hint;
        String prefix;
        // The two prefixes keep keys from the weekday and weekend lists distinct, so one
        // focusOrder and one set of requester lookups can hold keys from both lists.
        if (weekday) {
            prefix = "wd";
        } else {
            prefix = "we";
        }
        composer.c0(1713961144);
        Iterator iterator = windows.iterator();
        int index = 0;
        // Each window gets a start row, an end row and, when there are several windows, a remove button.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // number is the one-based position used in the labels, and it becomes the next index
            // at the end of the loop.
            int number = index + 1;
            if (index < 0) {
                app.policy3.Y_2.X();
                throw null;
            }
            MinuteRange range = (MinuteRange) item;
            boolean numbered;
            // With a single window the labels come from resources that take no number argument and
            // no remove control is drawn, so that window cannot be removed from this list.
            if (windows.size() > 1) {
                numbered = true;
            } else {
                numbered = false;
            }
            String startKey = prefix + "-" + index + "-start";
            String endKey = prefix + "-" + index + "-end";
            String startLabel;
            if (numbered) {
                composer.c0(811669220);
                startLabel = q1.d_2.B(2131493418, new Object[]{number}, composer);
                composer.q(false);
            } else {
                startLabel = A1.t_2.B(composer, 811777937, 2131493419, composer, false);
            }
            int start = range.startMinute;
            int end = range.endMinute;
            String startText = formatMinutesSeconds(start);
            boolean startEditing = v3.j_2.a(editingKey, startKey);
            // The start can go down while it is above minute 0, and up only while start + 15 does
            // not pass end - 15. Example: start 600 and end 640 give 615 <= 625, so increase is
            // allowed; with end 620 the check becomes 615 <= 605 and increase is off.
            boolean startCanDecrease = start > 0;
            boolean startCanIncrease;
            if (start + 15 <= end - 15) {
                startCanIncrease = true;
            } else {
                startCanIncrease = false;
            }
            U.t_2 startFocus = (U.t_2) focusRequesters.a(startKey);
            y.b_2 startBringIntoView = (y.b_2) bringIntoViewRequesters.a(startKey);
            // Neighbours come from focusOrder rather than list position, so a row's previous or
            // next key can belong to another window or to the other list.
            WindowNeighbor startPrevious = previousWindowRef(focusOrder, onFocusKey, startKey);
            WindowNeighbor startNext = nextWindowRef(focusOrder, onFocusKey, startKey);
            // The edit action is rebuilt only when one of these checks returns true or the slot
            // read by Q still holds D.n_2.a. Otherwise the object stored on an earlier pass is
            // reused, so the lambda passed to the row keeps its identity.
            boolean startEditChanged = composer.h(false) | composer.g(onEdit) | composer.g(startKey);
            Object startEditAction = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (startEditChanged || startEditAction == empty) {
                // WindowNeighbor serves as the edit action here, tagged 0 for a start row and 1
                // for an end row. The neighbour helpers build it with onFocusKey and the tags 2
                // and 3.
                startEditAction = new WindowNeighbor(onEdit, startKey, 0);
                composer.m0(startEditAction);
            }
            u3.a startOnEdit = (u3.a) startEditAction;
            boolean startDecreaseChanged = composer.g(onStep) | composer.g(startKey);
            Object startDecreaseAction = composer.Q();
            if (startDecreaseChanged || startDecreaseAction == empty) {
                // The StepAction tags follow the order start-decrease 0, start-increase 1,
                // end-decrease 2, end-increase 3. Together with the key, the tag tells onStep
                // which bound and which button was pressed.
                startDecreaseAction = new StepAction(onStep, startKey, 0);
                composer.m0(startDecreaseAction);
            }
            u3.a startOnDecrease = (u3.a) startDecreaseAction;
            boolean startIncreaseChanged = composer.g(onStep) | composer.g(startKey);
            Object startIncreaseAction = composer.Q();
            if (startIncreaseChanged || startIncreaseAction == empty) {
                startIncreaseAction = new StepAction(onStep, startKey, 1);
                composer.m0(startIncreaseAction);
            }
            TimeStepperRow(startLabel, startText, startEditing, startCanDecrease, startCanIncrease, startFocus,
                    startBringIntoView, startPrevious, startNext, onFocusRail, startOnEdit, startOnDecrease,
                    (u3.a) startIncreaseAction, v3.j_2.a(activeKey, startKey), index == 0 ? firstHint : null, composer,
                    0, 0);
            // The same gap of 6 separates the start and end rows and comes before the remove
            // control. A value of 8 follows every window.
            float gap = 6;
            P.j_2 modifier = P.j_2.a;
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
            String endLabel;
            if (numbered) {
                composer.c0(812844678);
                endLabel = q1.d_2.B(2131493417, new Object[]{number}, composer);
                composer.q(false);
            } else {
                endLabel = A1.t_2.B(composer, 812951411, 2131493416, composer, false);
            }
            String endText = formatMinutesSeconds(end);
            boolean endEditing = v3.j_2.a(editingKey, endKey);
            boolean endCanDecrease;
            // This mirrors the start rule: the end can go down only while end - 15 stays at or
            // above start + 15. Example: start 600 and end 630 give 615 >= 615, so decrease is
            // allowed; with end 625, 610 >= 615 fails.
            if (end - 15 >= start + 15) {
                endCanDecrease = true;
            } else {
                endCanDecrease = false;
            }
            // The end stops being increasable once it reaches 1440, the number of minutes in a
            // day.
            boolean endCanIncrease = end < 1440;
            U.t_2 endFocus = (U.t_2) focusRequesters.a(endKey);
            y.b_2 endBringIntoView = (y.b_2) bringIntoViewRequesters.a(endKey);
            WindowNeighbor endPrevious = previousWindowRef(focusOrder, onFocusKey, endKey);
            WindowNeighbor endNext = nextWindowRef(focusOrder, onFocusKey, endKey);
            boolean endEditChanged = composer.h(false) | composer.g(onEdit) | composer.g(endKey);
            Object endEditAction = composer.Q();
            if (endEditChanged || endEditAction == empty) {
                endEditAction = new WindowNeighbor(onEdit, endKey, 1);
                composer.m0(endEditAction);
            }
            u3.a endOnEdit = (u3.a) endEditAction;
            boolean endDecreaseChanged = composer.g(onStep) | composer.g(endKey);
            Object endDecreaseAction = composer.Q();
            if (endDecreaseChanged || endDecreaseAction == empty) {
                endDecreaseAction = new StepAction(onStep, endKey, 2);
                composer.m0(endDecreaseAction);
            }
            u3.a endOnDecrease = (u3.a) endDecreaseAction;
            boolean endIncreaseChanged = composer.g(onStep) | composer.g(endKey);
            Object endIncreaseAction = composer.Q();
            if (endIncreaseChanged || endIncreaseAction == empty) {
                endIncreaseAction = new StepAction(onStep, endKey, 3);
                composer.m0(endIncreaseAction);
            }
            TimeStepperRow(endLabel, endText, endEditing, endCanDecrease, endCanIncrease, endFocus, endBringIntoView,
                    endPrevious, endNext, onFocusRail, endOnEdit, endOnDecrease, (u3.a) endIncreaseAction,
                    v3.j_2.a(activeKey, endKey), null, composer, 0, 16384);
            if (numbered) {
                composer.c0(813863152);
                q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
                String removeKey = prefix + "-" + index + "-remove";
                String removeLabel;
                // When pendingRemoveKey matches this window's remove key, the label switches to a
                // resource with no number argument, and the same match is passed to
                // PairingInputField as a flag. Otherwise the numbered label is used.
                if (v3.j_2.a(pendingRemoveKey, removeKey)) {
                    removeLabel = A1.t_2.B(composer, 814004915, 2131493729, composer, false);
                } else {
                    composer.c0(814099651);
                    removeLabel = q1.d_2.B(2131493368, new Object[]{number}, composer);
                    composer.q(false);
                }
                U.t_2 removeFocus = (U.t_2) focusRequesters.a(removeKey);
                // The remove action captures onRemove, weekday and the window index. It is rebuilt
                // when onRemove or index reports a change, or when the slot still holds D.n_2.a.
                boolean removeChanged = composer.g(onRemove) | composer.e(index);
                Object removeAction = composer.Q();
                if (removeChanged || removeAction == empty) {
                    removeAction = new RemoveWindowAction(onRemove, weekday, index);
                    composer.m0(removeAction);
                }
                PairingInputField(removeLabel, removeFocus, (u3.a) removeAction,
                        previousWindowRef(focusOrder, onFocusKey, removeKey),
                        nextWindowRef(focusOrder, onFocusKey, removeKey), onFocusRail, null, null, false,
                        v3.j_2.a(pendingRemoveKey, removeKey), false, null, false, x3.a.w(14),
                        v3.j_2.a(activeKey, removeKey), null, composer, 0, 24576, 80832);
            } else {
                // This empty branch still calls c0, so the single q(false) after the if always has
                // a matching c0, whichever branch ran.
                composer.c0(808392396);
            }
            composer.q(false);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, 8));
            index = number;
        }
        // Pairs with the c0 call made before the loop.
        composer.q(false);
    }

    /**
     * Returns a focus action tagged 3 for the key that follows key in focusOrder, or null when
     * g3.o_2.s0 yields null for that position. If key is absent, indexOf gives -1 and position 0
     * is requested.
     */
    public static final WindowNeighbor nextWindowRef(h3.b_2 focusOrder, u3.c_2 onFocusKey, String key) {
        String nextKey = (String) g3.o_2.s0(focusOrder.indexOf(key) + 1, focusOrder);
        return nextKey == null ? null : new WindowNeighbor(onFocusKey, nextKey, 3);
    }

    /**
     * Does the same lookup one position back, tagged 2. For the first key the requested position
     * is -1; for a key not in focusOrder it is -2.
     */
    public static final WindowNeighbor previousWindowRef(h3.b_2 focusOrder, u3.c_2 onFocusKey, String key) {
        String previousKey = (String) g3.o_2.s0(focusOrder.indexOf(key) - 1, focusOrder);
        return previousKey == null ? null : new WindowNeighbor(onFocusKey, previousKey, 2);
    }

    /**
     * Shows three numbered status items, an error line when errorMessage is set, a description,
     * and a retry field. The field is driven by onRetry and gets the inverse of retrying as a
     * flag.
     */
    public static final void RetryStep(boolean retrying, Integer errorMessage, FocusArea focusArea, U.t_2 retryFocus,
            u3.a onRetry, u3.a onFocusRail, D.u_2 composer, int changed) {
        v3.j_2.e("retryFocus", retryFocus);
        v3.j_2.e("onRetry", onRetry);
        v3.j_2.e("onFocusRail", onFocusRail);
        composer.d0(1075106414);
        // dirty ORs the caller's changed bits with a two-value code for each checked argument: 4
        // or 2, 32 or 16, 256 or 128, 16384 or 8192, and 131072 or 65536. retryFocus is not
        // checked and keeps whatever bits the caller sent.
        int dirty = changed | (composer.h(retrying) ? 4 : 2) | (composer.g(errorMessage) ? 32 : 16)
                | (composer.g(focusArea) ? 256 : 128) | (composer.i(onRetry) ? 16384 : 8192)
                | (composer.i(onFocusRail) ? 131072 : 65536);
        // The body runs when composer.T returns true. T is given dirty's low bit and whether the
        // bits under 0x12493 differ from 74898; otherwise W is called and nothing is drawn.
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            t.C_2 verticalArrangement = t.e_2.c;
            P.c_2 horizontalAlignment = P.b_2.t;
            t.p_2 outerPolicy = t.n_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            long outerKeyHash = composer.T;
            // Folds the long composer.T into an int by XORing its upper 32 bits into the lower 32.
            // Example: 0x0000000100000002 gives 1 ^ 2 = 3.
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            D.t0_2 outerLocals = composer.m();
            P.m_2 outerModifier = K.c_2.M(composer, androidx.compose.foundation.layout.a.c);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, outerPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C(composer, outerLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            // The key hash is written only when composer.S is set or the value read by Q differs
            // from outerHash, so an unchanged hash causes no write.
            if (composer.S || !v3.j_2.a(composer.Q(), outerHash)) {
                c3.v_2.w(outerHash, composer, outerHash, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, outerModifier, setModifier);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // The inner column gets a LayoutWeightElement with weight 1.0 and fill true, combined
            // through Y_2.b0 with the value from Y_2.R(composer).
            P.m_2 weightedModifier = app.policy3.Y_2.b0(new LayoutWeightElement(1.0F, true), app.policy3.Y_2.R(composer));
            t.p_2 innerPolicy = t.n_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            long innerKeyHash = composer.T;
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            D.t0_2 innerLocals = composer.m();
            P.m_2 innerModifier = K.c_2.M(composer, weightedModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, innerPolicy, setMeasurePolicy);
            D.b_2.C(composer, innerLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), innerHash)) {
                c3.v_2.w(innerHash, composer, innerHash, setKeyHash);
            }
            D.b_2.C(composer, innerModifier, setModifier);
            // Item 1 is always DONE and item 3 always WAITING. Item 2 is ERROR whenever
            // errorMessage is non-null and ACTIVE otherwise. errorMessage is a resource id
            // resolved through q1.d_2.A, not display text.
            showStatusItem("1", q1.d_2.A(2131493687, composer), StepStatus.DONE, composer, 390);
            showStatusItem("2", q1.d_2.A(2131493689, composer), errorMessage != null ? StepStatus.ERROR : StepStatus.ACTIVE,
                    composer, 6);
            P.j_2 modifier = P.j_2.a;
            // The error line appears between items 2 and 3, only for a non-null errorMessage. It
            // uses the caption style recoloured with AppColors.error at size 12.
            if (errorMessage != null) {
                composer.c0(82060112);
                String errorText = q1.d_2.A(errorMessage, composer);
                y0.K_2 captionStyle = Typography.caption;
                long errorSize = x3.a.w(12);
                y0.K_2 errorStyle = y0.K_2.a(captionStyle, AppColors.error, errorSize, null, 0L, null, 0, 0L, 16777212);
                float vertical = 4;
                D3.j_2.b(errorText, androidx.compose.foundation.layout.a.q(modifier, 34, vertical, 0.0F, vertical, 4),
                        errorStyle, 0, false, 0, 0, composer, 48, 1016);
            } else {
                // This empty branch still calls c0, so the q(false) below is matched on both
                // paths.
                composer.c0(70395432);
            }
            composer.q(false);
            showStatusItem("3", q1.d_2.A(2131493688, composer), StepStatus.WAITING, composer, 390);
            String description = A1.t_2.C(modifier, 10, composer, 2131493682, composer);
            y0.K_2 bodyStyle = Typography.body;
            long descriptionSize = x3.a.w(13);
            D3.j_2.b(description, null,
                    y0.K_2.a(bodyStyle, AppColors.textPrimary, descriptionSize, null, 0L, null, 0, 0L, 16777212), 0,
                    false, 0, 0, composer, 0, 1018);
            // Closes the weighted inner column, so the retry field below is placed in the outer
            // column after it.
            composer.q(true);
            // The field's highlight flag is whether focusArea equals ActionBack.Instance. The
            // changed value shifts onRetry's bits right by 6, from 0xC000 into the 0x380 mask of
            // the third argument, and keeps onFocusRail's bits at 0x70000 for the sixth argument,
            // matching their positions in this call.
            PairingInputField(A1.t_2.C(modifier, 6, composer, 2131493686, composer), retryFocus, onRetry, null, null,
                    onFocusRail, null, null, true, false, !retrying, null, false, x3.a.w(14),
                    v3.j_2.a(focusArea, ActionBack.Instance), null, composer,
                    dirty >> 6 & 0x380 | 0x30000030 | dirty & 0x70000, 24576, 79320);
            composer.q(true);
        } else {
            // When the body is skipped, only the scope storage below still runs.
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            // ErrorContent receives the original changed value, not dirty.
            restartScope.d = new ErrorContent(retrying, errorMessage, focusArea, retryFocus, onRetry, onFocusRail, changed);
        }
    }

    /**
     * Draws a box containing a centered column with a title, a subtitle and showQuestionSettings.
     * enabled is only passed on to the stored MainScreenContent.
     */
    public static final void TitleSection(boolean enabled, P.m_2 modifierParam, D.u_2 composer, int changed) {
        composer.d0(-350187361);
        // ORing 0x30 fixes the second argument's bits, so modifierParam is never compared. Because
        // 0x10 is always set, (dirty & 0x11) != 16 holds only when changed has bit 0 set. Example:
        // changed 0 gives dirty 0x30, dirty & 0x11 = 16, and the second test is false.
        int dirty = changed | 0x30;
        P.m_2 modifier;
        if (composer.T(dirty & 1, (dirty & 0x11) != 16)) {
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long boxKeyHash = composer.T;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            D.t0_2 boxLocals = composer.m();
            P.m_2 boxModifier = K.c_2.M(composer, androidx.compose.foundation.layout.a.c);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, boxPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C(composer, boxLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), boxHash)) {
                c3.v_2.w(boxHash, composer, boxHash, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, boxModifier, setModifier);
            P.c_2 centerAlignment = P.b_2.u;
            t.p_2 columnPolicy = t.n_2.a(t.e_2.d, centerAlignment, composer, 54);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            D.t0_2 columnLocals = composer.m();
            P.j_2 baseModifier = P.j_2.a;
            // When the body runs, modifier becomes P.j_2.a and modifierParam is not used.
            modifier = baseModifier;
            P.m_2 columnModifier = K.c_2.M(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, setMeasurePolicy);
            D.b_2.C(composer, columnLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, composer, columnHash, setKeyHash);
            }
            D.b_2.C(composer, columnModifier, setModifier);
            String title = q1.d_2.A(2131493710, composer);
            y0.K_2 titleStyle = Typography.title;
            long titleSize = x3.a.w(20);
            D3.j_2.b(title, null, y0.K_2.a(titleStyle, AppColors.textPrimary, titleSize, null, 0L, null, 0, 0L, 16777212),
                    0, false, 0, 0, composer, 0, 1018);
            // The subtitle uses the caption style in AppColors.textSecondary at size 12, with the
            // value 3 and its own mask 16744444, and is limited by the value 420.
            String subtitle = A1.t_2.C(baseModifier, 6, composer, 2131493709, composer);
            y0.K_2 captionStyle = Typography.caption;
            long subtitleSize = x3.a.w(12);
            y0.K_2 subtitleStyle = y0.K_2.a(captionStyle, AppColors.textSecondary, subtitleSize, null, 0L, null, 3, 0L,
                    16744444);
            D3.j_2.b(subtitle, androidx.compose.foundation.layout.a.w(modifier, 0.0F, 420, 1), subtitleStyle, 0, false,
                    0, 0, composer, 48, 1016);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, 16));
            showQuestionSettings(0, composer);
            // Each q(true) pairs with one of the two f0 calls that opened the box and the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
            // On the skip path, modifier keeps modifierParam, and that is the value handed to
            // MainScreenContent.
            modifier = modifierParam;
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            // MainScreenContent captures enabled, the modifier chosen above, the original changed
            // value and the tag 2.
            restartScope.d = new MainScreenContent(enabled, modifier, changed, 2);
        }
    }

    /**
     * Lists policy details as label and value rows in a scrolling column, then shows a read field.
     * REDEEM mode shows three rows based on the session phase; every other mode shows apps, sites,
     * activation kind, usage, weekday and weekend windows, and break length.
     */
    public static final void StatusPanel(PolicyUiState state, RemotePolicy policy, FocusArea focusArea,
            U.t_2 readFocus, u3.a onFocusRail, D.u_2 composer, int changed) {
        v3.j_2.e("state", state);
        // policy.rules is read before any check on policy, so a null policy throws a
        // NullPointerException here, before readFocus and onFocusRail are checked.
        ActivationKind kind = state.kind;
        LocalRules rules = policy.rules;
        Set allowedSites = rules.allowedSites;
        v3.j_2.e("readFocus", readFocus);
        v3.j_2.e("onFocusRail", onFocusRail);
        composer.d0(-1875673136);
        // Only state, policy, focusArea and onFocusRail add codes to dirty. readFocus keeps the
        // caller's bits.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(policy) ? 32 : 16)
                | (composer.g(focusArea) ? 256 : 128) | (composer.i(onFocusRail) ? 16384 : 8192);
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The column's modifier combines androidx.compose.foundation.layout.a.c with the value
            // from Y_2.R through Y_2.b0.
            o.d0_2 scrollState = app.policy3.Y_2.R(composer);
            P.m_2 scrollModifier = app.policy3.Y_2.b0(androidx.compose.foundation.layout.a.c, scrollState);
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, composer, 0);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            D.t0_2 columnLocals = composer.m();
            P.m_2 columnModifier = K.c_2.M(composer, scrollModifier);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, o0.f_2.f);
            D.b_2.C(composer, columnLocals, o0.f_2.e);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, composer, columnHash, setKeyHash);
            }
            D.b_2.C(composer, columnModifier, o0.f_2.d);
            // REDEEM shows the mode row with its own value resource, a time row and one fixed row.
            // All other modes reuse the same mode label with a different value resource.
            if (policy.mode == PolicyMode.REDEEM) {
                composer.c0(119427478);
                showTwoColumnRow(q1.d_2.A(2131493691, composer), q1.d_2.A(2131493692, composer), composer, 0);
                String timeLabel = q1.d_2.A(2131493765, composer);
                SessionPhase phase = state.phase;
                String timeValue;
                if (phase == SessionPhase.ACTIVE) {
                    composer.c0(835148225);
                    // Remaining seconds are raised to at least 60 and divided by 60 with
                    // truncation. Example: 30 seconds shows 1 minute, 150 seconds shows 2, and
                    // 3599 shows 59.
                    long remaining = state.remainingSeconds;
                    timeValue = q1.d_2.B(2131493721, new Object[]{(int) ((remaining < 60L ? 60L : remaining) / 60L)},
                            composer);
                    composer.q(false);
                } else {
                    // PENDING gets its own text. Every phase other than ACTIVE and PENDING shares
                    // a single fallback text.
                    timeValue = phase == SessionPhase.PENDING ? A1.t_2.B(composer, 835157359, 2131493393, composer, false)
                            : A1.t_2.B(composer, 835159976, 2131493722, composer, false);
                }
                showTwoColumnRow(timeLabel, timeValue, composer, 0);
                showTwoColumnRow(q1.d_2.A(2131493735, composer), q1.d_2.A(2131493734, composer), composer, 0);
                composer.q(false);
            } else {
                composer.c0(120536689);
                showTwoColumnRow(q1.d_2.A(2131493691, composer), q1.d_2.A(2131493693, composer), composer, 0);
                String appsLabel = q1.d_2.A(2131493663, composer);
                String appsValue;
                // Shows a count when rules.hasAllowedApps() is true, and a fixed text otherwise.
                // The count comes from allowedApps().size() with the same format resource used for
                // sites.
                if (rules.hasAllowedApps()) {
                    composer.c0(120932032);
                    appsValue = q1.d_2.B(2131493665, new Object[]{rules.allowedApps().size()}, composer);
                    composer.q(false);
                } else {
                    appsValue = A1.t_2.B(composer, 121132757, 2131493664, composer, false);
                }
                showTwoColumnRow(appsLabel, appsValue, composer, 0);
                String sitesLabel = q1.d_2.A(2131493751, composer);
                String sitesValue;
                // allowedSites was read from rules at the start of the method, so this row shows
                // the set as it was then.
                if (!((Collection) allowedSites).isEmpty()) {
                    composer.c0(121383330);
                    sitesValue = q1.d_2.B(2131493665, new Object[]{allowedSites.size()}, composer);
                    composer.q(false);
                } else {
                    sitesValue = A1.t_2.B(composer, 121582195, 2131493753, composer, false);
                }
                showTwoColumnRow(sitesLabel, sitesValue, composer, 0);
                String kindLabel = q1.d_2.A(2131493649, composer);
                ActivationKind child = ActivationKind.CHILD;
                // CHILD selects one value resource; every other ActivationKind shares the second
                // one.
                showTwoColumnRow(kindLabel, q1.d_2.A(kind == child ? 2131493659 : 2131493650, composer), composer, 0);
                int dailyLimit = rules.dailyLimitMinutes;
                // Whole minutes are truncated from usedSeconds and clamped at 0, so a negative
                // count shows as 0. Example: 3599 seconds becomes 59.
                int usedMinutes = (int) (state.usedSeconds / 60L);
                if (usedMinutes < 0) {
                    usedMinutes = 0;
                }
                String usageLabel = q1.d_2.A(2131493765, composer);
                String usageValue;
                // CHILD shows only the minutes used. Other kinds show used and limit, a middle
                // dot, and the minutes left clamped at 0. Example: limit 120 and 7500 seconds give
                // 125 used, and left becomes -5, shown as 0.
                if (kind == child) {
                    composer.c0(122393186);
                    usageValue = q1.d_2.B(2131493246, new Object[]{usedMinutes}, composer);
                    composer.q(false);
                } else {
                    composer.c0(122507762);
                    String usedText = q1.d_2.B(2131493767, new Object[]{usedMinutes, dailyLimit}, composer);
                    int leftMinutes = dailyLimit - usedMinutes;
                    usageValue = usedText + " \u00b7 "
                            + q1.d_2.B(2131493723, new Object[]{leftMinutes < 0 ? 0 : leftMinutes}, composer);
                    composer.q(false);
                }
                showTwoColumnRow(usageLabel, usageValue, composer, 0);
                String weekdayLabel = q1.d_2.A(2131493414, composer);
                List weekdayWindows = rules.weekdayWindows;
                v3.j_2.e("windows", weekdayWindows);
                // Each windows list goes to g3.o_2.v0 with a two-space string and a
                // DrawLambdaSet(25), and the result is shown as the row value.
                showTwoColumnRow(weekdayLabel, g3.o_2.v0(weekdayWindows, "  ", null, null, new DrawLambdaSet(25), 30),
                        composer, 0);
                String weekendLabel = q1.d_2.A(2131493415, composer);
                List weekendWindows = rules.weekendWindows;
                v3.j_2.e("windows", weekendWindows);
                showTwoColumnRow(weekendLabel, g3.o_2.v0(weekendWindows, "  ", null, null, new DrawLambdaSet(25), 30),
                        composer, 0);
                // The break row formats rules.breakMinutes into its own resource.
                showTwoColumnRow(q1.d_2.A(2131493369, composer),
                        q1.d_2.B(2131493321, new Object[]{rules.breakMinutes}, composer), composer, 0);
                composer.q(false);
            }
            float gap = 8;
            P.j_2 modifier = P.j_2.a;
            String readLabel = A1.t_2.C(modifier, gap, composer, 2131493703, composer);
            // The read action is built once with SwitchProvider(17) when the slot still holds
            // D.n_2.a. Nothing is checked for change, so later passes always reuse the stored
            // object.
            Object readAction = composer.Q();
            if (readAction == D.n_2.a) {
                readAction = new SwitchProvider(17);
                composer.m0(readAction);
            }
            // The highlight flag is whether focusArea equals ActionSkip.Instance. dirty << 3 &
            // 0x70000 moves onFocusRail's bits from 0xE000 up into the 0x70000 mask of the sixth
            // argument, where onFocusRail sits in this call.
            PairingInputField(readLabel, readFocus, (u3.a) readAction, null, null, onFocusRail, null, null, false, false,
                    false, null, true, x3.a.w(13), v3.j_2.a(focusArea, ActionSkip.Instance), null, composer,
                    0x1b0 | dirty << 3 & 0x70000, 27648, 73688);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            // ScreenContentLambda captures all the arguments except the composer, together with
            // the original changed value.
            restartScope.d = new ScreenContentLambda(state, policy, focusArea, readFocus, onFocusRail, changed);
        }
    }
}
