/*
 * The cancel key of the PIN dialogs' keypads (R8 kinds 3 change, 4 setup, 5 verify): it closes the
 * dialog unless a PIN is being checked or saved (busy).
 */
package app.family;

import androidx.compose.runtime.MutableState;

public final class CancelAction implements u3.a {
    public final u3.a onDismiss;
    public final MutableState busy;
    public final int kind;

    public CancelAction(u3.a onDismiss, MutableState busy, int kind) {
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (!(Boolean) busy.getValue()) {
            onDismiss.b();
        }
        return f3.n_2.a;
    }
}
