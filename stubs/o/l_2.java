/*
 * Stand-in for androidx.compose.foundation's OverscrollConfiguration (AndroidOverscrollFactory
 * inputs) under R8's name o.l_2: context a, density b, glow colour c (packed), draw padding d.
 */
package o;

public final class l_2 {
    public final android.content.Context a;
    public final J0.c_2 b;
    public final long c;
    public final t.K_2 d;

    public l_2(android.content.Context context, J0.c_2 density, long glowColor, t.K_2 drawPadding) {
        this.a = context;
        this.b = density;
        this.c = glowColor;
        this.d = drawPadding;
    }
}
