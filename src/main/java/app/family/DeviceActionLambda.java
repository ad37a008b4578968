/*
 * Adapts several dialog-rendering functions to the two-argument callback shape. The constructor
 * fixes which dialog to show ($id) and the two callbacks to give it. invoke later draws that
 * dialog into the composer it is handed. Every branch forwards the same action and onDone pair, so
 * one class serves all of these dialogs.
 */
package app.family;

import app.audio.AudioScreenKt;
import app.compose.state.ComposeHelpers;
import app.compose.state.UiComposer;
import app.device.DeviceHelper;
import app.lang.NoValue;
import app.ui.AnswerScreens;
import app.util.ActionCallback;
import app.util.BiCallback;

public final class DeviceActionLambda implements BiCallback {
    public final int $id;
    public final ActionCallback action;
    public final ActionCallback onDone;

    /**
     * The changed argument is accepted but never stored. The flags passed on are fixed per branch
     * inside invoke instead.
     */
    public DeviceActionLambda(ActionCallback action, ActionCallback onDone, int changed, int $id) {
        this.$id = $id;
        this.action = action;
        this.onDone = onDone;
    }

    @Override // app.util.BiCallback
    public final Object invoke(Object composer, Object num) {
        UiComposer $composer = (UiComposer) composer;
        ((Integer) num).intValue();
        // Before this switch the second argument is unboxed and discarded. A non-Integer value
        // throws ClassCastException there, before any dialog is drawn.
        switch ($id) {
            case 0:
                DeviceHelper.renderOpenStatusDialog((kotlin.jvm.functions.Function0) action, (kotlin.jvm.functions.Function0) onDone, (D.u_2) $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            case 1:
                AudioScreenKt.ActionDialog(action, onDone, $composer, ComposeHelpers.updateChangedFlags(7));
                break;
            case 2:
                AnswerScreens.ConfirmDialog(action, onDone, $composer, ComposeHelpers.updateChangedFlags(7));
                break;
            case 3:
                AnswerScreens.NoticeDialog(action, onDone, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            case 4:
                AnswerScreens.NoticeDialog(action, onDone, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            // Any $id outside 0 to 4, negatives included, falls through to the choice dialog.
            default:
                AnswerScreens.ChoiceDialog(action, onDone, $composer, ComposeHelpers.updateChangedFlags(7));
                break;
        }
        return NoValue.INSTANCE;
    }
}
