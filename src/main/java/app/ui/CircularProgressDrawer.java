/*
 * Draws a circular progress ring on a canvas: a faint full-circle track and, on top of it, a
 * stroke arc whose sweep is proportional to progress.
 */
package app.ui;

import kotlin.Unit;
import v3.Intrinsics;

public final class CircularProgressDrawer implements app.function.Function1 {
    public final long trackColor;
    public final float progress;
    public final long strokeColor;

    public CircularProgressDrawer(float progress, long trackColor, long strokeColor) {
        this.trackColor = trackColor;
        this.progress = progress;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object obj) {
        Y.d_2 scope = (Y.d_2) obj;
        Intrinsics.checkNotNullParameter("$this$Canvas", scope);
        float stroke = scope.toPx(GuardBanner.ringStrokeWidth);
        // The arc box is inset by half the stroke on each side. With an 8 px stroke on a 100 by
        // 100 canvas, the box starts at (4, 4) and is 92 by 92, so the stroke's outer edge meets
        // the canvas border.
        float radius = stroke / 2.0F;
        float w = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - stroke;
        float h = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - stroke;
        // Two floats packed into one long: first value in the high 32 bits, second in the low 32 bits
        long offRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
        long chipSize = ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);

        long trackWithAlpha = W.v_2.c(0.18F, trackColor);
        scope.drawArc(trackWithAlpha, -90.0F, 360.0F, offRadius, chipSize, new Y.g_2(stroke, 0.0F, 1, 0, 26));

        // Both arcs start at -90 degrees. A progress of 0.25 sweeps 90 degrees and 1.0 a full
        // circle; at 0 or below, only the track is drawn.
        if (progress > 0.0F) {
            scope.drawArc(strokeColor, -90.0F, progress * 360.0F, offRadius, chipSize, new Y.g_2(stroke, 0.0F, 1, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
