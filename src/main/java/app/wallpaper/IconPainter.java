/*
 * Holds several one-argument lambda bodies, chosen by variant, and each reads the current float
 * from progressProvider.d() when invoked. Variant 0 hands the scope a value derived from twice the
 * progress. Variants 1, 3 and the default pack the result of x3.a.M on the progress into one long
 * with two 32-bit halves and wrap it in J0.i_2. Variant 2 draws onto the canvas scope: a glow, a
 * stem, a leaf path, a body path with gradient and outline, a highlight, cheeks, eyes that change
 * with progress, and a mouth arc. All of its lengths are fractions of one size value.
 */
package app.wallpaper;

import android.graphics.Path;

import java.util.List;

/**
 * Each instance serves exactly one branch of a, fixed at construction, so one class backs the
 * graphics-layer, offset and canvas lambdas.
 */
public final class IconPainter implements u3.c_2 {
    /**
     * Selects the branch in a; 0, 1 and 2 have their own cases, and every other value, including
     * 3, takes the offset-along-x path.
     */
    public final int variant;
    /**
     * Read on every call to a rather than cached, so each invocation sees the value current at
     * that moment.
     */
    public final m.c_2 progressProvider;

    public IconPainter(m.c_2 animatable, int variant) {
        this.variant = variant;
        this.progressProvider = animatable;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                W.O_2 graphicsLayerScope = (W.O_2) obj;
                v3.j_2.e("$this$graphicsLayer", graphicsLayerScope);
                // Example: with progress 0.3, R receives 0.6 together with the bounds 0 and 1, and
                // c is then called with one minus R's result.
                float fadeOut = D3.j_2.R(((Number) this.progressProvider.d()).floatValue() * 2.0F, 0.0F, 1.0F);
                graphicsLayerScope.c(1.0F - fadeOut);
                graphicsLayerScope.i(2);
                break;
            }
            case 1: {
                J0.c_2 densityScope = (J0.c_2) obj;
                v3.j_2.e("$this$offset", densityScope);
                // x stays 0, y is the negated progress in pixels
                long offset = (long) 0 << 32 | -x3.a.M(((Number) this.progressProvider.d()).floatValue()) & 0xffffffffL;
                // The mask is needed because the negated int is sign-extended when widened; if M
                // returns 5, -5 becomes 0xFFFFFFFB in the low half and the upper half stays 0.
                return new J0.i_2(offset);
            }
            case 2: {
                Y.d_2 drawScope = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope);
                // Every length below is a fraction of size, which is 0.9 times V.e_2.b of the
                // scope's b(), so the whole drawing scales together.
                float size = V.e_2.b(drawScope.b()) * 0.9F;
                // The center is unpacked once into centerXBits and centerYBits, and every later
                // point is rebuilt from those bits.
                long center = drawScope.N();
                long featureColor = W.r_2.e(4282065684L);
                long leafColor = W.r_2.e(4284922730L);
                long stemColor = W.r_2.e(4286204449L);
                // points and sizes are packed as (x bits << 32) | y bits
                int centerXBits = (int) (center >> 32);
                float centerX = Float.intBitsToFloat(centerXBits);
                float leafOffset = size * 0.04F;
                int centerYBits = (int) (center & 0xffffffffL);
                float stemTopY = Float.intBitsToFloat(centerYBits) - size * 0.45F;
                // stemTop lies 0.04·size right of and 0.45·size above the center; with size 100
                // and center (50, 50) it is (54, 5).
                long stemTopXBits = Float.floatToRawIntBits(centerX + leafOffset);
                long stemTop = Float.floatToRawIntBits(stemTopY) & 0xffffffffL | stemTopXBits << 32;
                long glowColor = W.v_2.c(0.16F, W.r_2.e(4294937216L));
                // This call runs before any other drawing and gets half the measure that size is
                // 0.9 of, the glow color and the center.
                drawScope.o(0.5F * V.e_2.b(drawScope.b()), glowColor, center);
                float stemBottomX = 0.005F * size + Float.intBitsToFloat(centerXBits);
                float stemCenterY = Float.intBitsToFloat(centerYBits);
                float eyeMaxHeight = size * 0.26F;
                long stemBottomXBits = Float.floatToRawIntBits(stemBottomX);
                // The stem runs from (centerX + 0.005·size, centerY − 0.26·size) to stemTop, with
                // 0.038·size as the last argument; with size 100 and center (50, 50) that is
                // (50.5, 24) to (54, 5). eyeMaxHeight is reused here as a plain length.
                drawScope.W(stemColor, Float.floatToRawIntBits(stemCenterY - eyeMaxHeight) & 0xffffffffL | stemBottomXBits << 32,
                        stemTop, 0.038F * size);
                W.l_2 leafPath = W.n_2.a();
                // The leaf start is read back from stemTop's bits, so the leaf begins exactly
                // where the stem ends.
                int leafXBits = (int) (stemTop >> 32);
                float leafStartX = Float.intBitsToFloat(leafXBits);
                int leafYBits = (int) (stemTop & 0xffffffffL);
                float leafStartY = Float.intBitsToFloat(leafYBits);
                Path leafAndroidPath = leafPath.a;
                leafAndroidPath.moveTo(leafStartX, leafStartY);
                float leafX = Float.intBitsToFloat(leafXBits);
                float mouthOffset = 0.09F * size;
                float leafY = Float.intBitsToFloat(leafYBits);
                float tenth = size * 0.1F;
                // The first six-argument segment ends at (start x + 0.26·size, start y), which is
                // (80, 5) for size 100, and the second returns to the start point.
                leafPath.a(mouthOffset + leafX, leafY - tenth, 0.21F * size + Float.intBitsToFloat(leafXBits),
                        Float.intBitsToFloat(leafYBits) - 0.08F * size, Float.intBitsToFloat(leafXBits) + eyeMaxHeight,
                        Float.intBitsToFloat(leafYBits));
                float leafReturnX = Float.intBitsToFloat(leafXBits);
                float mouthWidth = size * 0.18F;
                float leafReturnY = Float.intBitsToFloat(leafYBits);
                float shineRadius = size * 0.05F;
                leafPath.a(mouthWidth + leafReturnX, shineRadius + leafReturnY, 0.07F * size + Float.intBitsToFloat(leafXBits),
                        Float.intBitsToFloat(leafYBits) + leafOffset, Float.intBitsToFloat(leafXBits),
                        Float.intBitsToFloat(leafYBits));
                // Closing the Android path joins the last point back to the moveTo start before
                // the leaf is drawn.
                leafAndroidPath.close();
                A1.t_2.n(drawScope, leafPath, leafColor, null, 60);
                float bodyX = Float.intBitsToFloat(centerXBits);
                float bodyY = Float.intBitsToFloat(centerYBits);
                // The body outline is symmetric about bodyX. With size 100 and center (50, 50) it
                // passes through the top (50, 17), the right side (92, 44), the bottom (50, 94)
                // and the left side (8, 44), and ends back at the top.
                W.l_2 bodyPath = W.n_2.a();
                float bodyTop = bodyY - 0.33F * size;
                Path bodyAndroidPath = bodyPath.a;
                bodyAndroidPath.moveTo(bodyX, bodyTop);
                float upperControlY = bodyY - size * 0.48F;
                float halfWidth = 0.42F * size;
                float rightX = bodyX + halfWidth;
                float halfHeight = 0.44F * size;
                float upperY = bodyY - halfHeight;
                float sideY = bodyY - 0.06F * size;
                bodyPath.a(bodyX + tenth, upperControlY, rightX, upperY, rightX, sideY);
                float lowerY = 0.25F * size + bodyY;
                float eyeWidth = 0.23F * size;
                float bottomY = bodyY + halfHeight;
                bodyPath.a(rightX, lowerY, bodyX + eyeWidth, bottomY, bodyX, bottomY);
                float leftX = bodyX - halfWidth;
                bodyPath.a(bodyX - eyeWidth, bottomY, leftX, lowerY, leftX, sideY);
                // The last segment ends at (bodyX, bodyTop), the same point as the moveTo, so
                // close adds no extra edge.
                bodyPath.a(leftX, upperY, bodyX - tenth, upperControlY, bodyX, bodyTop);
                bodyAndroidPath.close();
                long topColor = W.r_2.e(4294933362L);
                W.v_2 topColorValue = new W.v_2(topColor);
                long bottomColor = W.r_2.e(4293278022L);
                List gradientColors = g3.n_2.Y(new W.v_2[]{topColorValue, new W.v_2(bottomColor)});
                float gradientCenterY = Float.intBitsToFloat(centerYBits);
                float gradientHalfHeight = 0.46F * size;
                // The gradient spans centerY ± 0.46·size, slightly beyond the body's ±0.44·size,
                // so the body lies inside it. With size 100 and center y 50 it runs from 4 to 96.
                A1.t_2.m(drawScope, bodyPath, W.K_2.b(gradientColors, gradientCenterY - gradientHalfHeight,
                        Float.intBitsToFloat(centerYBits) + gradientHalfHeight, 8), 0.0F, null, 60);
                // The same bodyPath is drawn a second time with a Y.g_2 whose first argument is
                // 0.024·size.
                A1.t_2.n(drawScope, bodyPath, W.r_2.e(4288553523L), new Y.g_2(size * 0.024F, 0.0F, 0, 0, 30), 52);
                // highlight is clipped to the body outline
                A1.c_2 drawContext = drawScope.A();
                // The value from C() is kept so that it can be restored by P on the normal path or
                // by c3.v_2.z when the try throws.
                long savedSize = drawContext.C();
                // The m call here is matched by k after the try. The catch path restores through
                // c3.v_2.z and rethrows instead, so the restore never runs twice.
                drawContext.w().m();
                try {
                    ((A1.c_2) ((B0.z_2) drawContext.i).h).w().t(bodyPath);
                    long highlightColor = W.v_2.c(0.2F, W.v_2.c);
                    float highlightX = Float.intBitsToFloat(centerXBits) - 0.31F * size;
                    float highlightY = Float.intBitsToFloat(centerYBits) - 0.29F * size;
                    int highlightXBits = Float.floatToRawIntBits(highlightX);
                    // The highlight box starts at (centerX − 0.31·size, centerY − 0.29·size) and
                    // measures eyeWidth by 0.4·size; with size 100 and center (50, 50) it is 23 by
                    // 40 at (19, 21).
                    drawScope.G(highlightColor, Float.floatToRawIntBits(highlightY) & 0xffffffffL | (long) highlightXBits << 32,
                            (long) Float.floatToRawIntBits(eyeWidth) << 32
                            | Float.floatToRawIntBits(0.4F * size) & 0xffffffffL);
                } catch (Throwable th) {
                    c3.v_2.z(drawContext, savedSize);
                    throw th;
                }
                // This undoes the m above, so the cheeks, eyes and mouth drawn afterwards are not
                // subject to what t(bodyPath) set.
                drawContext.w().k();
                drawContext.P(savedSize);
                long cheekColor = W.v_2.c(0.48F, W.r_2.e(4294937216L));
                // There are two cheeks at ±0.3·size horizontally and 0.11·size below the center;
                // with size 100 and center (50, 50) they sit at (20, 61) and (80, 61).
                for (Number cheekOffset : (List<Number>) g3.n_2.Y(new Float[]{-0.3F, 0.3F})) {
                    float cheekX = cheekOffset.floatValue() * size + Float.intBitsToFloat(centerXBits);
                    float cheekY = 0.11F * size + Float.intBitsToFloat(centerYBits);
                    drawScope.o(size * 0.062F, cheekColor,
                            (long) Float.floatToRawIntBits(cheekX) << 32 | Float.floatToRawIntBits(cheekY) & 0xffffffffL);
                }
                // The progress is read once here and used for both the open-eye and closed-eye
                // checks, so the two branches see the same value.
                float progress = ((Number) this.progressProvider.d()).floatValue();
                float eyeCenterY = Float.intBitsToFloat(centerYBits);
                float eyeLift = 0.02F * size;
                float eyeY = eyeCenterY - eyeLift;
                float eyeSpacing = 0.17F * size;
                // open eyes grow with progress
                if (progress > 0.01F) {
                    // The eye height grows linearly; with size 100 and progress 0.5 it is
                    // 0.26·100·0.5 = 13.
                    float eyeHeight = eyeMaxHeight * progress;
                    for (Number eyeOffsetValue : (List<Number>) g3.n_2.Y(new Float[]{-eyeSpacing, eyeSpacing})) {
                        float eyeOffset = eyeOffsetValue.floatValue();
                        // The rectangle's top-left is offset by half the width and half the
                        // height, so each eye is centered on (centerX ± eyeSpacing, eyeY).
                        drawScope.G(featureColor, (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) + eyeOffset - eyeWidth / 2.0F)
                                << 32 | Float.floatToRawIntBits(eyeY - eyeHeight / 2.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(eyeWidth) << 32
                                | Float.floatToRawIntBits(eyeHeight) & 0xffffffffL);
                        // The two shine dots appear only when progress is above 0.72. One is up
                        // and to the left of the eye center and the other down and to the right,
                        // at radii shineRadius and 0.022·size.
                        if (progress > 0.72F) {
                            long white = W.v_2.c;
                            drawScope.o(shineRadius, W.v_2.c(0.95F, white),
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) + eyeOffset
                                    - eyeWidth * 0.2F) << 32 | Float.floatToRawIntBits(eyeY - eyeHeight * 0.22F) & 0xffffffffL);
                            drawScope.o(size * 0.022F, W.v_2.c(0.75F, white),
                                    (long) Float.floatToRawIntBits(0.22F * eyeWidth
                                    + (Float.intBitsToFloat(centerXBits) + eyeOffset)) << 32
                                    | Float.floatToRawIntBits(eyeHeight * 0.18F + eyeY) & 0xffffffffL);
                        }
                    }
                }
                // closed eyes fade in as progress drops
                float closedAlpha = D3.j_2.R((0.45F - progress) / 0.45F, 0.0F, 1.0F);
                // The ratio given to R is 1 at progress 0, 0.5 at progress 0.225, and 0 at
                // progress 0.45.
                if (closedAlpha > 0.01F) {
                    for (Number eyeOffsetValue : (List<Number>) g3.n_2.Y(new Float[]{-eyeSpacing, eyeSpacing})) {
                        float eyeOffset = eyeOffsetValue.floatValue();
                        long arcColor = W.v_2.c(closedAlpha, featureColor);
                        // Each arc box starts 0.14·size left of the eye center and eyeLift above
                        // eyeY, measures 0.28·size by 0.12·size, and is drawn with the two angles
                        // 20 and 140.
                        long arcXBits = Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) + eyeOffset - 0.14F * size);
                        int arcYBits = Float.floatToRawIntBits(eyeY - eyeLift);
                        long arcWidthBits = Float.floatToRawIntBits(0.28F * size);
                        drawScope.c0(arcColor, 20.0F, 140.0F, arcYBits & 0xffffffffL | arcXBits << 32,
                                Float.floatToRawIntBits(0.12F * size) & 0xffffffffL | arcWidthBits << 32,
                                new Y.g_2(size * 0.045F, 0.0F, 1, 0, 26));
                    }
                }
                // The mouth box starts at (centerX − 0.09·size, centerY + 0.17·size) and measures
                // 0.18·size by 0.11·size; it is drawn on every call, whatever the progress.
                float mouthX = Float.intBitsToFloat(centerXBits) - mouthOffset;
                float mouthY = Float.intBitsToFloat(centerYBits) + eyeSpacing;
                drawScope.c0(featureColor, 20.0F, 140.0F,
                        (long) Float.floatToRawIntBits(mouthX) << 32 | Float.floatToRawIntBits(mouthY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(mouthWidth) << 32 | Float.floatToRawIntBits(size * 0.11F) & 0xffffffffL,
                        new Y.g_2(size * 0.033F, 0.0F, 1, 0, 26));
                break;
            }
            case 3: {
                J0.c_2 densityScope2 = (J0.c_2) obj;
                v3.j_2.e("$this$offset", densityScope2);
                // The progress from x3.a.M goes into the upper (x) half and y stays 0, the mirror
                // of case 1.
                long offset = (long) x3.a.M(((Number) this.progressProvider.d()).floatValue()) << 32 | 0 & 0xffffffffL;
                return new J0.i_2(offset);
            }
            // This branch does the same as case 3, so any variant outside 0 to 2 also offsets
            // along x.
            default: {
                J0.c_2 densityScope3 = (J0.c_2) obj;
                v3.j_2.e("$this$offset", densityScope3);
                long offset = (long) x3.a.M(((Number) this.progressProvider.d()).floatValue()) << 32 | 0 & 0xffffffffL;
                return new J0.i_2(offset);
            }
        }
        return f3.n_2.a;
    }
}
