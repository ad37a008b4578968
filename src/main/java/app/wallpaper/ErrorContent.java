/*
 * The parent's PIN lock dialog (Unlock / Verify / Create, see LockDialogState): Content is the
 * restartable composable, LockDialog the body DialogContentBlock (mode 0) shows while a state is
 * set. Both join the home screen's PinDialog.pinDialog (number keys, OK checks the PIN and then
 * confirms, BACK dismisses).
 */
package app.wallpaper;

import app.function.Callback0;
import kotlin.jvm.functions.Function0;

public final class ErrorContent {
    private ErrorContent() {
    }

    /** The dialog for lockState: onConfirm after a correct PIN, onDismiss when it closes. */
    public static void Content(LockDialogState lockState, u3.a onConfirm, u3.a onDismiss, D.u_2 composer, int changed) {
        PinDialog.pinDialog(true, lockState, onConfirm, onDismiss, composer, changed);
    }

    /** DialogContentBlock's mode-0 body: the same dialog with the block's two callbacks. */
    public static void LockDialog(LockDialogState lockState, Function0 onConfirm, Function0 onDismiss, D.u_2 composer,
            int changed) {
        Callback0 confirm = onConfirm::invoke;
        Callback0 dismiss = onDismiss::invoke;
        PinDialog.pinDialog(true, lockState, confirm, dismiss, composer, changed);
    }
}
