/*
 * Holds every argument of one DeviceRuleScreens.KeyButton call and replays that call when invoked
 * with a composer. It gives back five direction and select callbacks, the modifier, colours,
 * container colour, three flags, the text style and three bit masks unchanged.
 */
package app.ui;

public final class PolicyRowComposable implements u3.e_2 {
    public final U.t_2 theme;
    public final u3.a onLeft;
    public final u3.a onRight;
    public final u3.a onUp;
    public final u3.a onDown;
    public final u3.a onSelect;
    public final P.m_2 modifier;
    public final y.b_2 colors;
    public final long containerColor;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isFocusable;
    public final L.d_2 textStyle;
    /**
     * changedMask and defaultsMask are converted by D.b_2.F on each call, but extraMask is passed
     * on exactly as stored.
     */
    public final int changedMask;
    public final int defaultsMask;
    public final int extraMask;

    public PolicyRowComposable(U.t_2 theme, u3.a onLeft, u3.a onRight, u3.a onUp, u3.a onDown, u3.a onSelect, P.m_2 modifier, y.b_2 colors, long containerColor, boolean isEnabled, boolean isChecked, boolean isFocusable, L.d_2 textStyle, int changedMask, int defaultsMask, int extraMask) {
        this.theme = theme;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isFocusable = isFocusable;
        this.textStyle = textStyle;
        this.changedMask = changedMask;
        this.defaultsMask = defaultsMask;
        this.extraMask = extraMask;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on changedMask before D.b_2.F, so every replay passes that bit
        // set, whatever changedMask holds.
        int changed = D.b_2.F(this.changedMask | 1);
        int defaults = D.b_2.F(this.defaultsMask);
        DeviceRuleScreens.KeyButton(this.theme, this.onLeft, this.onRight, this.onUp, this.onDown, this.onSelect, this.modifier, this.colors, this.containerColor, this.isEnabled, this.isChecked, this.isFocusable, this.textStyle, composer, changed, defaults, this.extraMask);
        return f3.n_2.a;
    }
}
