/*
 * Captures the arguments of a DetailComponents.LabeledClickableItem call and replays it with the
 * supplied composer. The incoming changed value is only checked for null. changedMask gets its
 * lowest bit set and goes through D.b_2.F, while defaultsMask is passed unchanged.
 */
package app.ui;

public final class TextFieldComposable implements u3.e_2 {
    public final t.Q_2 theme;
    public final String text;
    public final u3.a onClick;
    public final U.t_2 style;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final y0.K_2 textStyle;
    public final u3.c_2 onValueChange;
    public final int changedMask;
    public final int defaultsMask;

    public TextFieldComposable(t.Q_2 theme, String text, u3.a onClick, U.t_2 style, boolean isEnabled, boolean isLoading, y0.K_2 textStyle, u3.c_2 onValueChange, int changedMask, int defaultsMask) {
        this.theme = theme;
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.changedMask = changedMask;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = D.b_2.F(this.changedMask | 1);
        DetailComponents.rowButton(this.theme, this.text, this.onClick, this.style, this.isEnabled, this.isLoading, this.textStyle, this.onValueChange, composer, changed, this.defaultsMask);
        return f3.n_2.a;
    }
}
