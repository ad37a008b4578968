/*
 * Stand-in for androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect under R8's name o.k_2:
 * the overscroll effect made from an overscroll configuration. Without pointer flings nothing
 * overscrolls; it keeps what it was made with.
 */
package o;

public final class k_2 {
    public final android.content.Context context;
    public final J0.c_2 density;
    public final long glowColor;
    public final t.K_2 drawPadding;

    public k_2(android.content.Context context, J0.c_2 density, long glowColor, t.K_2 drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
