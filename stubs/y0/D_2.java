/*
 * Stand-in for androidx.compose.ui.text's TextSelectionColors holder under R8's name y0.D_2: d = the
 * default value (LocalTextSelectionColors' default, handle and background colours packed).
 */
package y0;

public final class D_2 {
    public static final D_2 d = new D_2(W.r_2.e(0xFF4286F4L), W.v_2.c(0.4f, W.r_2.e(0xFF4286F4L)));

    public final long a;
    public final long b;

    public D_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
