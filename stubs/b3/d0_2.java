/*
 * Stand-in for the Compose members of R8's merged holder b3.d0_2: c = Image(painter, …) and
 * d = Image(bitmap, …) as composables (a layout node whose modifier carries the painter).
 * Kotlin members: D(initializer) = lazy (synchronized), M(context, other) = CoroutineContext.plus.
 */
package b3;

public final class d0_2 {
    private d0_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, …, mask). */
    public static void c(b0.b_2 painter, String contentDescription, P.m_2 modifier, P.e_2 alignment,
            m0.M_2 contentScale, float alpha, androidx.compose.runtime.Composer composer, int changed, int mask) {
        P.m_2 m = (mask & 4) != 0 || modifier == null ? P.j_2.a : modifier;
        P.e_2 align = (mask & 8) != 0 || alignment == null ? P.b_2.l : alignment;
        m0.M_2 scale = (mask & 16) != 0 || contentScale == null ? m0.h_2.b : contentScale;
        float a = (mask & 32) != 0 ? 1f : alpha;
        if (contentDescription != null) {
            m = v0.l_2.contentDescription(m, contentDescription);
        }
        m = androidx.compose.ui.draw.a.d(J0.q.r(m), painter, align, scale, a, null);
        t.i_2.startLayout(composer, m, o.Q_2.a_2);
        t.i_2.endLayout(composer);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, …, mask). */
    public static void d(W.h_2 bitmap, String contentDescription, P.m_2 modifier, m0.M_2 contentScale,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        b0.a painter = new b0.a(bitmap,
                ((long) bitmap.a.getWidth() << 32) | (bitmap.a.getHeight() & 0xffffffffL));
        c(painter, contentDescription, modifier, P.b_2.l, (mask & 8) != 0 ? m0.h_2.b : contentScale, 1f, composer,
                changed, (mask & 4) != 0 ? 4 : 0);
    }

    public static kotlin.Lazy D(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static kotlin.coroutines.CoroutineContext M(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
