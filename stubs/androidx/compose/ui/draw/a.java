/*
 * Stand-in for the androidx.compose.ui.draw modifier functions R8 merged into
 * androidx.compose.ui.draw.a: b = drawBehind, c = drawWithContent, d = paint(painter, alignment,
 * contentScale, alpha, colorFilter). The blocks are kept on the chain; nothing draws them.
 */
package androidx.compose.ui.draw;

public final class a {
    private a() {
    }

    /** drawBehind / drawWithContent: kind 0 and 1. */
    public static final class DrawElement implements P.m_2.Element {
        public final int kind;
        public final Object block;

        public DrawElement(int kind, Object block) {
            this.kind = kind;
            this.block = block;
        }
    }

    /** Modifier.paint. */
    public static final class PainterElement implements P.m_2.Element {
        public final b0.b_2 painter;
        public final P.e_2 alignment;
        public final m0.M_2 contentScale;
        public final float alpha;
        public final W.x_2 colorFilter;

        public PainterElement(b0.b_2 painter, P.e_2 alignment, m0.M_2 contentScale, float alpha, W.x_2 colorFilter) {
            this.painter = painter;
            this.alignment = alignment;
            this.contentScale = contentScale;
            this.alpha = alpha;
            this.colorFilter = colorFilter;
        }
    }

    public static P.m_2 b(P.m_2 modifier, kotlin.jvm.functions.Function1<?, ?> onDraw) {
        return modifier.a(new DrawElement(0, onDraw));
    }

    public static P.m_2 c(P.m_2 modifier, kotlin.jvm.functions.Function1<?, ?> onDraw) {
        return modifier.a(new DrawElement(1, onDraw));
    }

    public static P.m_2 d(P.m_2 modifier, b0.b_2 painter, P.e_2 alignment, m0.M_2 contentScale, float alpha,
            W.x_2 colorFilter) {
        return modifier.a(new PainterElement(painter, alignment, contentScale, alpha, colorFilter));
    }
}
