/*
 * Restart block of PinPadKt.PinDialog: composes the PIN dialog frame again with the captured arguments.
 */
package app.family;

public final class DialogSetupLambda implements u3.e_2 {
    public final app.ui.KeyEventQueue keyRouter;
    public final u3.a onDismiss;
    public final u3.a canDismiss;
    public final u3.c_2 onKeyEvent;
    public final L.d_2 content;
    public final int changed;

    public DialogSetupLambda(app.ui.KeyEventQueue keyRouter, u3.a onDismiss, u3.a canDismiss, u3.c_2 onKeyEvent,
            L.d_2 content, int changed) {
        this.keyRouter = keyRouter;
        this.onDismiss = onDismiss;
        this.canDismiss = canDismiss;
        this.onKeyEvent = onKeyEvent;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        app.ui.PinPadKt.PinDialog(keyRouter, onDismiss, canDismiss, onKeyEvent, content, (D.u_2) composer,
                D.b_2.F(this.changed | 1));
        return f3.n_2.a;
    }
}
