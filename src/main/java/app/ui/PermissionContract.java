/*
 * Restart block of DetailComponents.ActionButton: composes the button again with the arguments it
 * resolved (text, click action, width, focus requester, the four flags and style, height, icon
 * content), the caller's changed bits with bit 0 set and the same defaults mask.
 */
package app.ui;

public final class PermissionContract implements u3.e_2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float size;
    public final U.t_2 focus;
    public final boolean disabled;
    public final boolean second;
    public final boolean third;
    public final y0.K_2 style;
    public final float height;
    public final u3.c_2 icon;
    public final int changed;
    public final int defaults;

    public PermissionContract(String text, kotlin.jvm.functions.Function0 onClick, float size, U.t_2 focus,
            boolean disabled, boolean second, boolean third, y0.K_2 style, float height, u3.c_2 icon, int changed,
            int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.size = size;
        this.focus = focus;
        this.disabled = disabled;
        this.second = second;
        this.third = third;
        this.style = style;
        this.height = height;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        DetailComponents.ActionButton(text, onClick, size, focus, disabled, second, third, style, height, icon,
                (D.u_2) composer, D.b_2.F(changed | 1), defaults);
        return f3.n_2.a;
    }
}
