/*
 * The modifier node behind LiquidGlass.liquidGlass: it keeps the element's corner radius and
 * flags, the element's size and offset on screen, and the backdrop it shows through (the frosted
 * home image of AerialBackdrop). drawCache builds the element's drawing for a draw-with-cache pass
 * through GlassDrawWithCache.
 */
package app.liquidglass;

import app.wallpaper.media.AerialBackdrop;

public final class GlassModifierNode extends P.l_2 {
    public final boolean roundBottom;
    public final float cornerRadius;
    public final boolean opaque;
    public final boolean frosted;
    /** The element's size (J0.k_2) and its offset on screen (V.b_2), set by whoever lays it out. */
    public final D.f0_2 sizeState = D.b_2.v(new J0.k_2(0L));
    public final D.f0_2 offsetState = D.b_2.v(new V.b_2(0L));

    public GlassModifierNode(boolean roundBottom, float cornerRadius, boolean opaque, boolean frosted) {
        this.roundBottom = roundBottom;
        this.cornerRadius = cornerRadius;
        this.opaque = opaque;
        this.frosted = frosted;
    }

    /** The draw result of one cache pass over the current backdrop (no cross-fade in progress). */
    public Object drawCache(T.e_2 scope) {
        W.h_2 backdrop = AerialBackdrop.INSTANCE.frost();
        return new GlassDrawWithCache(backdrop, null, cornerRadius, roundBottom, opaque, frosted, true,
                new ThresholdProvider(m.d_2.a(1.0f), 0), sizeState, offsetState).a(scope);
    }
}
