/*
 * Restart block of PinPadKt.KeyCell: composes the key cell again with the captured arguments.
 */
package app.family;

public final class KeyCellLambda implements u3.e_2 {
    public final String label;
    public final boolean focused;
    public final boolean highlighted;
    public final u3.a onClick;
    public final P.m_2 modifier;
    public final int changed;

    public KeyCellLambda(String label, boolean focused, boolean highlighted, u3.a onClick, P.m_2 modifier,
            int changed) {
        this.label = label;
        this.focused = focused;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        app.ui.PinPadKt.KeyCell(label, focused, highlighted, onClick, modifier, (D.u_2) composer,
                D.b_2.F(this.changed | 1));
        return f3.n_2.a;
    }
}
