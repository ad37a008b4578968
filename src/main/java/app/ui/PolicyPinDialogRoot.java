/*
 * Composes the body of a PIN dialog inside a StepStatus receiver: a headline, a caption picked
 * from titleState, dots for the digits typed so far, an error line and a keypad. All shared state
 * lives in the MutableState objects passed in. Here it reads only titleState, inputState,
 * countState and attemptsState, and it hands the states to the remembered key handler, erase
 * action and cancel action. When the composer reports that nothing needs running, the whole body
 * is skipped and the earlier output is kept.
 */
package app.ui;

import app.orchard.tv.R;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.family.CancelAction;
import P.j_2;
import kotlin.jvm.functions.Function0;
import v3.Intrinsics;
import y0.K_2;
import app.theme.AppColors;
import app.theme.AppTypography;

public final class PolicyPinDialogRoot implements kotlin.jvm.functions.Function3 {
    public final CoroutineScope pinController;
    public final kotlin.jvm.functions.Function3 onSubmit;
    public final MutableState titleState;
    public final MutableState inputState;
    public final MutableState countState;
    public final MutableState attemptsState;
    public final MutableState visibleState;
    public final MutableState timeoutState;
    public final MutableState dismissedState;
    public final u3.a onDismiss;

    public PolicyPinDialogRoot(
            CoroutineScope pinController, kotlin.jvm.functions.Function3 onSubmit, MutableState titleState,
            MutableState inputState, MutableState countState, MutableState attemptsState,
            MutableState visibleState, MutableState timeoutState, MutableState dismissedState,
            u3.a onDismiss) {
        this.pinController = pinController;
        this.onSubmit = onSubmit;
        this.titleState = titleState;
        this.inputState = inputState;
        this.countState = countState;
        this.attemptsState = attemptsState;
        this.visibleState = visibleState;
        this.timeoutState = timeoutState;
        this.dismissedState = dismissedState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.q sampled = (t.q) obj;
        D.u_2 composer = (D.u_2) obj2;
        int n = (Integer) obj3;
        Intrinsics.checkNotNullParameter("$this$PolicyPinDialogRoot", sampled);
        // shouldExecute decides from the incoming changed bits whether to run the body; otherwise
        // skipToGroupEnd reuses the previous output of this group.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            String titleHeader = q1.d_2.A(R.string.policy_pin_title_header, composer);
            K_2 typo = AppTypography.headline;
            D3.j_2.b(titleHeader, null, typo, 0, false, 0, 0, composer, 0, 1018);

            j_2 mc = j_2.a;

            // The case read from titleState picks the caption: 0 gives policy_pin_enter_title, 1
            // gives policy_pin_reconfirm_title, and any other value, say 2, gives
            // policy_pin_recovery_title.
            int caseId = ((Number) A1.t_2.w(mc, 6, composer, (D.Y0_2) titleState)).intValue();
            String captionText = q1.d_2.A(
                    caseId != 0 ? (caseId != 1 ? R.string.policy_pin_recovery_title : R.string.policy_pin_reconfirm_title)
                            : R.string.policy_pin_enter_title, composer);
            PinPadKt.Caption(captionText, AppTypography.body, 0.0F, composer, 0);

            // Only the length of the typed string is passed on, so an input of "123" draws 3 dots;
            // the digits themselves never reach this row.
            DeviceRuleScreens.PinDots(
                    ((String) A1.t_2.w(mc, 12, composer, (D.Y0_2) inputState)).length(),
                    composer, 48);

            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(mc, 6));

            // countState holds a string resource id for the current error, or null when there is
            // none.
            Integer errorResId = (Integer) countState.getValue();
            String errText;
            // Each branch opens a replace group with its own key so the composer keeps the two
            // shapes apart. The resource lookup happens only inside the non-null group.
            if (errorResId == null) {
                composer.startReplaceGroup(-166934918);
                composer.end(false);
                errText = null;
            } else {
                composer.startReplaceGroup(-166934917);
                errText = q1.d_2.A(errorResId.intValue(), composer);
                composer.end(false);
            }

            // With no error the line still shows a single space, so the error row is always
            // composed, in the caption style tinted with AppColors.error.
            String safeErr = errText != null ? errText : " ";
            K_2 linear = AppTypography.caption;
            D3.j_2.b(safeErr, null, K_2.a(linear, AppColors.error, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);

            // attemptsState is read as a Number, and its int value goes to the keypad as the
            // remaining count.
            int remaining = ((Number) A1.t_2.w(mc, 8, composer, (D.Y0_2) attemptsState)).intValue();

            // All three change checks run on every pass because the non-short-circuit | is used.
            // The key handler is rebuilt when any of them reports a change or when the slot is
            // still empty.
            boolean inval1 = composer.changedInstance(pinController);
            boolean inval2 = composer.changed(onSubmit);
            boolean inval3 = composer.changed(onDismiss);
            Object rom = composer.rememberedValue();
            if (inval1 | inval2 | inval3 || rom == D.n_2.a) {
                rom = new PolicyChangePinKeyHandler(
                        pinController, onSubmit, visibleState, inputState,
                        countState, titleState, timeoutState, attemptsState,
                        dismissedState, onDismiss);
                composer.updateRememberedValue(rom);
            }
            u3.c_2 keyListener = (u3.c_2) (v3.h_2) rom;

            // Remembered slots are read in call order, so these three remember blocks must keep
            // their order. The erase action depends on no inputs and is built only on the first
            // composition.
            Object actionRom = composer.rememberedValue();
            D.b0_2 emptyC = D.n_2.a;
            if (actionRom == emptyC) {
                actionRom = new PinEraseAction(visibleState, inputState, countState, 1);
                composer.updateRememberedValue(actionRom);
            }
            u3.a eraseCb = (u3.a) (v3.h_2) actionRom;

            // The cancel action captures onDismiss, so it is recreated whenever onDismiss changes
            // or the slot is empty.
            boolean inval4 = composer.changed(onDismiss);
            Object cancelRom = composer.rememberedValue();
            if (inval4 || cancelRom == emptyC) {
                cancelRom = new CancelAction(onDismiss, visibleState, 3);
                composer.updateRememberedValue(cancelRom);
            }
            u3.a cancelCb = (u3.a) cancelRom;

            PinPadKt.PinKeypad(remaining, keyListener, eraseCb, cancelCb, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
