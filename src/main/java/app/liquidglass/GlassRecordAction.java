/*
 * Records the full glass look into a layer: the corner mask, the backdrop drawn through a brush
 * with the shared dimming filter, and the edge on top. While progress is below 1 and a previous
 * backdrop exists, the previous shader is realigned and drawn first, and then the current brush is
 * drawn with progress as its fade value.
 */
package app.liquidglass;

import D.f0_2;

import W.P_2;

import android.graphics.BitmapShader;

public final class GlassRecordAction implements u3.c_2 {
    public final W.h_2 mask;
    public final int width;
    public final int height;
    public final BitmapShader previousShader;
    public final W.h_2 previousBitmap;
    public final float progress;
    public final P_2 brush;
    public final float cornerRadius;
    public final boolean roundBottom;
    public final boolean showBorder;
    public final f0_2 sizeState;
    public final f0_2 offsetState;

    public GlassRecordAction(W.h_2 mask, int width, int height, BitmapShader previousShader, W.h_2 previousBitmap, float progress, P_2 brush, float cornerRadius, boolean roundBottom, boolean showBorder, f0_2 sizeState, f0_2 offsetState) {
        this.mask = mask;
        this.width = width;
        this.height = height;
        this.previousShader = previousShader;
        this.previousBitmap = previousBitmap;
        this.progress = progress;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.roundBottom = roundBottom;
        this.showBorder = showBorder;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object a(Object obj) {
        Y.d_2 drawScope = (Y.d_2) obj;
        W.x_2 colorFilterHolder = LiquidGlass.dimFilter;
        v3.j_2.e("$this$record", drawScope);
        // The mask is drawn first, and the backdrop draws after it pass their own mode arguments,
        // 5 and 9. Reordering these calls changes how the draws combine with the mask.
        A1.t_2.k(drawScope, this.mask, 0L, 0L, 0L, (((long) this.width) << 32) | (((long) this.height) & 4294967295L), 0f, null, 0, 1006);
        BitmapShader bitmapShader = this.previousShader;
        P_2 brush = this.brush;
        W.h_2 previous;
        float fade;
        // Cross-fade from the previous backdrop while the transition runs.
        if (bitmapShader != null && (previous = this.previousBitmap) != null && (fade = this.progress) < 1.0f) {
            // The previous bitmap can differ in size from the current one, so its matrix is
            // recomputed for the same element size and offset.
            LiquidGlass.updateShaderMatrix(this.sizeState, this.offsetState, bitmapShader, previous);
            A1.t_2.o(drawScope, new W.s_2(bitmapShader), 0L, 0L, 0.0f, null, colorFilterHolder, 5, 30);
            A1.t_2.o(drawScope, brush, 0L, 0L, fade, null, colorFilterHolder, 9, 22);
        } else {
            A1.t_2.o(drawScope, brush, 0L, 0L, 0.0f, null, colorFilterHolder, 5, 30);
        }
        LiquidGlass.drawEdge(drawScope, drawScope.b(), this.cornerRadius, this.roundBottom, this.showBorder);
        return f3.n_2.a;
    }
}
