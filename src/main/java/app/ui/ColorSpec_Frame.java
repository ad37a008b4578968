/*
 * Restart block of PinPadKt.DialogFrame: composes the dialog shell again with the caller's
 * arguments (the defaults are applied again from the flags).
 */
package app.ui;

public final class ColorSpec_Frame implements u3.e_2 {
    public final float size;
    public final KeyEventQueue keyRouter;
    public final u3.a onDismiss;
    public final u3.a canDismiss;
    public final u3.c_2 onKeyEvent;
    public final boolean fixedSize;
    public final float horizontalPadding;
    public final L.d_2 content;
    public final int changed;
    public final int defaults;

    public ColorSpec_Frame(float size, KeyEventQueue keyRouter, u3.a onDismiss, u3.a canDismiss, u3.c_2 onKeyEvent,
            boolean fixedSize, float horizontalPadding, L.d_2 content, int changed, int defaults) {
        this.size = size;
        this.keyRouter = keyRouter;
        this.onDismiss = onDismiss;
        this.canDismiss = canDismiss;
        this.onKeyEvent = onKeyEvent;
        this.fixedSize = fixedSize;
        this.horizontalPadding = horizontalPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changed) {
        PinPadKt.DialogFrame(size, keyRouter, onDismiss, canDismiss, onKeyEvent, fixedSize, horizontalPadding,
                content, (D.u_2) composer, D.b_2.F(this.changed | 1), defaults);
        return f3.n_2.a;
    }
}
