/*
 * Restart block of DetailComponents.displayButton (R8 kind 1, the only one built): composes the
 * button again with the same label and the caller's changed bits with bit 0 set.
 */
package app.ui;

public final class TextLambda implements u3.e_2 {
    public final int changed;
    public final int kind;
    public final String label;

    public TextLambda(int changed, int kind, String label) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        DetailComponents.displayButton(label, (D.u_2) composer, D.b_2.F(changed | 1));
        return f3.n_2.a;
    }
}
