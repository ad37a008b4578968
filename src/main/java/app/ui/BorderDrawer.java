/*
 * Draws behind content in two passes: first the painter with a corner value built from the stroke
 * width, then the brush over an integer size built from width and height.
 */
package app.ui;

import Y.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

public final class BorderDrawer implements Function1 {
    public final W.h_2 $brush;
    public final int $width;
    public final int $height;
    public final W.G_2 $painter;
    public final float $strokeWidth;

    public BorderDrawer(W.G_2 painter, float strokeWidth, W.h_2 brush, int width, int height) {
        this.$painter = painter;
        this.$strokeWidth = strokeWidth;
        this.$brush = brush;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 drawScope = (d_2) obj;
        Intrinsics.e("$this$onDrawBehind", drawScope);
        float radius = this.$strokeWidth;
        // The same float packed into both halves of one long
        long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
        A1.t_2.q(drawScope, this.$painter, 0L, 0L, cornerRadius, null, 246);
        // Width and height packed into one long
        long size = ((long) this.$width << 32) | (this.$height & 0xffffffffL);
        A1.t_2.k(drawScope, this.$brush, 0L, 0L, 0L, size, 0.0F, null, 0, 1006);
        return Unit.INSTANCE;
    }
}
