/*
 * Restart block of PinPadKt.ItemRow: composes the keypad cell again with the captured arguments.
 */
package app.ui;

public final class ItemRowLambda implements u3.e_2 {
    public final t.Q_2 rowScope;
    public final String label;
    public final boolean focused;
    public final boolean highlighted;
    public final u3.a onClick;
    public final int changed;
    public final int defaults;

    public ItemRowLambda(t.Q_2 rowScope, String label, boolean focused, boolean highlighted, u3.a onClick, int changed,
            int defaults) {
        this.rowScope = rowScope;
        this.label = label;
        this.focused = focused;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changed) {
        PinPadKt.ItemRow(rowScope, label, focused, highlighted, onClick, (D.u_2) composer,
                D.b_2.F(this.changed | 1), defaults);
        return f3.n_2.a;
    }
}
