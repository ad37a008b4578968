/*
 * Stand-in for the restart lambda of androidx.compose.foundation.ImageKt.Image under R8's name
 * o.P_2: recomposing the group calls Image again with the same arguments.
 */
package o;

public final class P_2 implements u3.e_2 {
    private final b0.b_2 painter;
    private final String contentDescription;
    private final P.m_2 modifier;
    private final P.e_2 alignment;
    private final m0.M_2 contentScale;
    private final float alpha;
    private final int changed;
    private final int mask;

    public P_2(b0.b_2 painter, String contentDescription, P.m_2 modifier, P.e_2 alignment, m0.M_2 contentScale,
            float alpha, int changed, int mask) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        b3.d0_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, (D.u_2) composer,
                D.b_2.F(changed | 1), mask);
        return kotlin.Unit.INSTANCE;
    }
}
