/*
 * Composes a notice dialog body inside a StepStatus receiver that also collects a PIN: a fixed
 * headline, the given title text, a muted PIN label, dots for the typed digits, an error line and
 * a keypad. It reads inputState, countState and attemptsState for display. It hands the same state
 * objects to the remembered verify adapter and erase action, and visibleState also reaches the
 * cancel action. The layout follows PolicyPinDialogRoot, but key input goes to a
 * PolicyVerifyPinAdapter built with onPinChanged.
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

public final class PolicyNoticeDialog implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final CoroutineScope pinController;
    public final u3.c_2 onPinChanged;
    public final u3.a onDismiss;
    public final MutableState inputState;
    public final MutableState countState;
    public final MutableState attemptsState;
    public final MutableState visibleState;

    public PolicyNoticeDialog(
            String title, CoroutineScope pinController, u3.c_2 onPinChanged,
            u3.a onDismiss, MutableState inputState, MutableState countState,
            MutableState attemptsState, MutableState visibleState) {
        this.title = title;
        this.pinController = pinController;
        this.onPinChanged = onPinChanged;
        this.onDismiss = onDismiss;
        this.inputState = inputState;
        this.countState = countState;
        this.attemptsState = attemptsState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.q sampled = (t.q) obj;
        D.u_2 composer = (D.u_2) obj2;
        int n = (Integer) obj3;
        Intrinsics.checkNotNullParameter("$this$PolicyPinDialogRoot", sampled);
        // When shouldExecute finds from the changed bits that no work is needed, skipToGroupEnd
        // keeps the earlier output of this group.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            String headerStr = q1.d_2.A(R.string.guard_rule_dialog_title, composer);
            K_2 typo = AppTypography.headline;
            D3.j_2.b(headerStr, null, typo, 0, false, 0, 0, composer, 0, 1018);

            j_2 mc = j_2.a;
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(mc, 6));

            // The caller's title is shown in a copy of the body style adjusted with
            // DeviceHelper.packSpValue(15), not in the headline style.
            K_2 textHeader = K_2.a(AppTypography.body, 0L, x3.a.w(15), null, 0L, null, 0, 0L, 16777213);
            PinPadKt.Caption(title, textHeader, 0.0F, composer, 0);

            String pinLabel = A1.t_2.C(mc, 6, composer, R.string.cloud_prompt_pin_setup_label, composer);
            K_2 captionStyle = AppTypography.caption;
            // The label is rendered from a copy of the caption style tinted with AppColors.muted.
            // captionStyle is kept in a variable because the error line below copies it too.
            K_2 pinMetaStyle = K_2.a(captionStyle, AppColors.muted, 0L, null, 0L, null, 3, 0L, 16744446);
            PinPadKt.Caption(pinLabel, pinMetaStyle, 0.0F, composer, 0);

            // Only the input length is drawn: an input of "12" shows 2 dots.
            DeviceRuleScreens.PinDots(
                    ((String) A1.t_2.w(mc, 12, composer, (D.Y0_2) inputState)).length(),
                    composer, 48);

            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(mc, 6));

            // countState carries an error string resource id or null. Each case opens its own
            // replace group key, and the lookup runs only in the non-null one.
            Integer errorResId = (Integer) countState.getValue();
            String errText;
            if (errorResId == null) {
                composer.startReplaceGroup(1675153787);
                composer.end(false);
                errText = null;
            } else {
                composer.startReplaceGroup(1675153788);
                errText = q1.d_2.A(errorResId.intValue(), composer);
                composer.end(false);
            }

            // A single space stands in when there is no error, so the error text is always
            // composed.
            String safeErr = errText != null ? errText : " ";
            D3.j_2.b(safeErr, null, K_2.a(captionStyle, AppColors.error, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);

            int remaining = ((Number) A1.t_2.w(mc, 8, composer, (D.Y0_2) attemptsState)).intValue();

            // The non-short-circuit | makes all three change checks run on each pass. The adapter
            // is rebuilt when the controller instance, onPinChanged or onDismiss changes, or when
            // the slot is empty.
            boolean inval1 = composer.changedInstance(pinController);
            boolean inval2 = composer.changed(onPinChanged);
            boolean inval3 = composer.changed(onDismiss);
            Object rom = composer.rememberedValue();
            if (inval1 | inval2 | inval3 || rom == D.n_2.a) {
                rom = new PolicyVerifyPinAdapter(
                        visibleState, inputState, countState,
                        pinController, onPinChanged, onDismiss);
                composer.updateRememberedValue(rom);
            }
            u3.c_2 keyListener = (u3.c_2) (v3.h_2) rom;

            // Remembered values are read in slot order, so the adapter, erase and cancel blocks
            // must stay in this sequence. The erase action, of kind 3, is created once and never
            // rebuilt.
            Object actionRom = composer.rememberedValue();
            D.b0_2 emptyC = D.n_2.a;
            if (actionRom == emptyC) {
                actionRom = new PinEraseAction(visibleState, inputState, countState, 3);
                composer.updateRememberedValue(actionRom);
            }
            u3.a eraseCb = (u3.a) (v3.h_2) actionRom;

            // The cancel action, of kind 5, is rebuilt when onDismiss changes or its slot is
            // empty.
            boolean inval4 = composer.changed(onDismiss);
            Object cancelRom = composer.rememberedValue();
            if (inval4 || cancelRom == emptyC) {
                cancelRom = new CancelAction(onDismiss, visibleState, 5);
                composer.updateRememberedValue(cancelRom);
            }
            u3.a cancelCb = (u3.a) cancelRom;

            // The keypad receives the remaining attempts read from attemptsState, along with the
            // three remembered callbacks.
            PinPadKt.PinKeypad(remaining, keyListener, eraseCb, cancelCb, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
