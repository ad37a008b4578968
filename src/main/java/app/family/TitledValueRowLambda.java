/*
 * Restart block of DetailComponents.TitledValueRow: composes the row again with the same texts,
 * styles, trailing content, size and line limit, the caller's changed bits with bit 0 set and the
 * same defaults mask.
 */
package app.family;

public final class TitledValueRowLambda implements u3.e_2 {
    public final String title;
    public final String value;
    public final y0.K_2 titleStyle;
    public final y0.K_2 valueStyle;
    public final kotlin.jvm.functions.Function2 trailing;
    public final app.policy2.DpSize width;
    public final float height;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public TitledValueRowLambda(String title, String value, y0.K_2 titleStyle, y0.K_2 valueStyle,
            kotlin.jvm.functions.Function2 trailing, app.policy2.DpSize width, float height, int maxLines,
            int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.titleStyle = titleStyle;
        this.valueStyle = valueStyle;
        this.trailing = trailing;
        this.width = width;
        this.height = height;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        app.ui.DetailComponents.TitledValueRow(title, value, titleStyle, valueStyle, trailing, width, height, maxLines,
                (D.u_2) composer, D.b_2.F(changed | 1), defaults);
        return f3.n_2.a;
    }
}
