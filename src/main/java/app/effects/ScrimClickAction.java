/*
 * Click on the dimmed backdrop of a dialog (PinPadKt.DialogFrame, R8 kind 11): it dismisses the
 * dialog only when canDismiss says so (a PIN dialog not busy verifying or saving).
 */
package app.effects;

public final class ScrimClickAction implements u3.a {
    public final u3.a canDismiss;
    public final int kind;
    public final u3.a onDismiss;

    public ScrimClickAction(u3.a canDismiss, int kind, u3.a onDismiss) {
        this.canDismiss = canDismiss;
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object b() {
        if (Boolean.TRUE.equals(canDismiss.b())) {
            onDismiss.b();
        }
        return f3.n_2.a;
    }
}
