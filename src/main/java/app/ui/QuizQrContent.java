/*
 * Re-invokes PinPadKt.ItemRow with the captured theme, label, two booleans and click action, so
 * a restarted call gets the same arguments as the first.
 */
package app.ui;

public final class QuizQrContent implements u3.e_2 {
    public final t.Q_2 theme;
    public final String label;
    public final boolean visible;
    public final boolean showIcon;
    public final u3.a onClick;
    public final int changed;
    public final int flags;

    public QuizQrContent(t.Q_2 theme, String s, boolean b, boolean b2, u3.a onClick, int changed, int flags) {
        this.theme = theme;
        this.label = s;
        this.visible = b;
        this.showIcon = b2;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        final D.u_2 composer = (D.u_2)p1;
        // Bit 0 is forced on in the stored changed value before D.b_2.F, while flags is passed
        // through unchanged as the last argument.
        final int updateChangedFlags = D.b_2.F(this.changed | 0x1);
        PinPadKt.ItemRow(this.theme, this.label, this.visible, this.showIcon, this.onClick, composer, updateChangedFlags, this.flags);
        return f3.n_2.a;
    }
}
