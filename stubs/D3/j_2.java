/*
 * Stand-in for the library members of R8's merged holder D3.j_2: b(text, modifier, style, overflow,
 * softWrap, maxLines, minLines, composer, changed, mask) = Text (a layout node holding its text),
 * a(annotatedText, …, inlineContent, …) = Text(AnnotatedString), R/S/T = coerceIn for float, int and
 * long, H0 = until, G0 = IntSize.toSize, X(modifier, onClick) = clickable without indication,
 * V(modifier) = the R8 outline the PIN card uses on its padded size modifier (a pass-through here:
 * its layout-only effect needs measuring). The app's own statics of this holder are not here.
 */
package D3;

public final class j_2 {
    private j_2() {
    }

    /** Text's measure policy: the text and its style. */
    public static final class TextMeasurePolicy implements m0.I_2 {
        public final String text;
        public final y0.K_2 style;
        public final int maxLines;

        public TextMeasurePolicy(String text, y0.K_2 style, int maxLines) {
            this.text = text;
            this.style = style;
            this.maxLines = maxLines;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextMeasurePolicy && ((TextMeasurePolicy) o).text.equals(text)
                    && java.util.Objects.equals(((TextMeasurePolicy) o).style, style) && ((TextMeasurePolicy) o).maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    public static void b(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, androidx.compose.runtime.Composer composer, int changed, int mask) {
        P.m_2 m = (mask & 2) != 0 || modifier == null ? P.j_2.a : modifier;
        y0.K_2 s = (mask & 4) != 0 || style == null ? y0.K_2.Default : style;
        int lines = (mask & 32) != 0 ? Integer.MAX_VALUE : maxLines;
        t.i_2.startLayout(composer, m, new TextMeasurePolicy(text, s, lines));
        D.b_2.C((D.u_2) composer, text, o0.D_2.SetText);
        t.i_2.endLayout(composer);
    }

    public static void a(y0.g_2 text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, java.util.Map inlineContent, androidx.compose.runtime.Composer composer, int changed, int mask) {
        b(text.a, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask & 0x3f);
    }

    public static float R(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int S(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long T(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** until: the range [from, to). */
    public static A3.b_2 H0(int from, int to) {
        return to <= Integer.MIN_VALUE ? new A3.d_2(1, 0, 1) : new A3.d_2(from, to - 1, 1);
    }

    /** IntSize.toSize: packed ints to packed floats. */
    public static long G0(long intSize) {
        return V.b_2.pack((int) (intSize >> 32), (int) intSize);
    }

    public static P.m_2 X(P.m_2 modifier, u3.a onClick) {
        return modifier.a(new o.z_2(true, onClick));
    }

    public static P.m_2 V(P.m_2 modifier) {
        return modifier;
    }
}
