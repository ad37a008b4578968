/*
 * Draws a glass element behind its content on each draw pass, using one of four looks. Opaque
 * elements get a flat or frosted tint. Elements with no backdrop shader or a zero size get the
 * theme's glass tint. With the simple-glass setting, the backdrop is reduced to one cached average
 * colour. Otherwise the shader is aligned to the element and a layer recorded by GlassRecordAction
 * is drawn. Every branch ends with LiquidGlass.drawEdge, so the edge and border always lie over
 * the fill.
 */
package app.liquidglass;

import app.settings.AppSettings;
import app.theme.ThemeColors;

import D.f0_2;

import W.P_2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;

import java.util.WeakHashMap;

public final class GlassDrawBehind implements u3.c_2 {
    public final boolean opaque;
    public final W.h_2 mask;
    public final int width;
    public final int height;
    public final boolean frosted;
    public final float cornerRadius;
    public final boolean roundBottom;
    public final boolean showBorder;
    public final BitmapShader shader;
    public final P_2 brush;
    public final W.h_2 bitmap;
    public final u3.a progress;
    /**
     * These holders are compared on every draw and written only when the layer is recorded again.
     * They are shared with the GlassDrawWithCache build that created this object.
     */
    public final D3.g_2 lastOffset;
    public final v3.r_2 lastSize;
    public final v3.p_2 lastProgress;
    public final Z.d_2 layer;
    public final f0_2 sizeState;
    public final f0_2 offsetState;
    public final BitmapShader previousShader;
    public final W.h_2 previousBitmap;

    public GlassDrawBehind(boolean opaque, W.h_2 mask, int width, int height, boolean frosted, float cornerRadius, boolean roundBottom, boolean showBorder, BitmapShader shader, W.s_2 brush, W.h_2 bitmap, u3.a progress, D3.g_2 lastOffset, v3.r_2 lastSize, v3.p_2 lastProgress, Z.d_2 layer, f0_2 sizeState, f0_2 offsetState, BitmapShader previousShader, W.h_2 previousBitmap) {
        this.opaque = opaque;
        this.mask = mask;
        this.width = width;
        this.height = height;
        this.frosted = frosted;
        this.cornerRadius = cornerRadius;
        this.roundBottom = roundBottom;
        this.showBorder = showBorder;
        this.shader = shader;
        this.brush = brush;
        this.bitmap = bitmap;
        this.progress = progress;
        this.lastOffset = lastOffset;
        this.lastSize = lastSize;
        this.lastProgress = lastProgress;
        this.layer = layer;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.previousShader = previousShader;
        this.previousBitmap = previousBitmap;
    }

    @Override
    public final Object a(Object obj) {
        long t;
        Y.d_2 drawScope = (Y.d_2) obj;
        v3.j_2.e("$this$onDrawBehind", drawScope);
        if (this.opaque) {
            // The width goes in the high 32 bits and the height in the low 32, the same packing
            // every branch passes as the mask's draw size.
            long a2 = (((long) this.width) << 32) | (((long) this.height) & 4294967295L);
            if (this.frosted) {
                t = LiquidGlass.frostedTint;
            } else {
                t = LiquidGlass.solidTint;
            }
            A1.t_2.k(drawScope, this.mask, 0L, 0L, 0L, a2, 0.0f, new W.o_2(t, 5), 0, 878);
            if (this.frosted) {
                // The frost texture is drawn after the tint so it lies on top, and it is created
                // lazily on first use.
                A1.t_2.k(drawScope, (W.h_2) LiquidGlass.frostTexture.getValue(), 0L, 0L, 0L, a2, 0.0f, null, 1, 494);
            }
            LiquidGlass.drawEdge(drawScope, drawScope.b(), this.cornerRadius, this.roundBottom, this.showBorder);
        } else if (this.shader == null || this.brush == null || J0.k_2.a(((J0.k_2) this.sizeState.getValue()).a, 0L)) {
            long j = ThemeColors.glassTint;
            A1.t_2.k(drawScope, this.mask, 0L, 0L, 0L, (((long) this.width) << 32) | (((long) this.height) & 4294967295L), 0.0f, new W.o_2(j, 5), 0, 878);
            LiquidGlass.drawEdge(drawScope, drawScope.b(), this.cornerRadius, this.roundBottom, this.showBorder);
        } else {
            AppSettings appSettings = AppSettings.INSTANCE;
            if (AppSettings.useSimpleGlass()) {
                long a4 = (((long) this.width) << 32) | (((long) this.height) & 4294967295L);
                // The map is keyed by the backdrop bitmap object, so a new bitmap gets its own
                // average, and an entry can go once its bitmap is no longer referenced. Access is
                // synchronized because WeakHashMap is not thread-safe.
                WeakHashMap cache = LiquidGlass.averageColorCache;
                W.v_2 averageColor;
                // Average the backdrop into one dimmed tint, cached per bitmap.
                synchronized (cache) {
                    Object cached = cache.get(this.bitmap);
                    if (cached == null) {
                        // Scaling to 16 by 9 leaves 144 pixels, which matches the divisor in
                        // dimChannel, so the summed channels become a mean. For example, if every
                        // pixel has red 200, the sum is 28800, the mean is 200, dimming gives
                        // 200*0.48+14 = 110, and the result is about 0.431.
                        Bitmap scaled = Bitmap.createScaledBitmap(W.i_2.a(this.bitmap), 16, 9, true);
                        v3.j_2.d("createScaledBitmap(...)", scaled);
                        float red = 0.0f;
                        float green = 0.0f;
                        float blue = 0.0f;
                        for (int row = 0; row < 9; row++) {
                            for (int column = 0; column < 16; column++) {
                                int pixel = scaled.getPixel(column, row);
                                red += (float) Color.red(pixel);
                                green += (float) Color.green(pixel);
                                blue += (float) Color.blue(pixel);
                            }
                        }
                        long packed = W.r_2.b(LiquidGlass.dimChannel(red), LiquidGlass.dimChannel(green), LiquidGlass.dimChannel(blue), 1.0F, X.d_2.e);
                        W.v_2 color = new W.v_2(packed);
                        cache.put(this.bitmap, color);
                        cached = color;
                    }
                    averageColor = (W.v_2) cached;
                }
                long l = averageColor.a;
                A1.t_2.k(drawScope, this.mask, 0L, 0L, 0L, a4, 0.0f, new W.o_2(l, 5), 0, 878);
                LiquidGlass.drawEdge(drawScope, drawScope.b(), this.cornerRadius, this.roundBottom, this.showBorder);
            } else {
                // Progress is read on every draw, so while it changes, each frame counts as a
                // change and the layer is recorded again.
                float floatValue = ((Number) this.progress.b()).floatValue();
                long j2 = ((V.b_2) this.offsetState.getValue()).a;
                // Re-record the layer only when offset, size or progress changed.
                boolean z2 = true;
                // An unset last offset leaves z2 true, so the first draw after a cache build
                // always records the layer.
                if (this.lastOffset.i != null) {
                    V.b_2 packedOffset = (V.b_2) this.lastOffset.i;
                    long j3 = packedOffset.a;
                    if (V.b_2.b(j3, j2)) {
                        z2 = false;
                    }
                }
                if (!J0.k_2.a(this.lastSize.h, ((J0.k_2) this.sizeState.getValue()).a)) {
                    z2 = true;
                }
                if (this.lastProgress.h != floatValue) {
                    z2 = true;
                }
                if (z2) {
                    long offset = ((V.b_2) this.offsetState.getValue()).a;
                    this.lastOffset.i = new V.b_2(offset);
                    this.lastSize.h = ((J0.k_2) this.sizeState.getValue()).a;
                    this.lastProgress.h = floatValue;
                    // The shader matrix is updated before recording, so the layer samples the
                    // backdrop at the current offset and size.
                    LiquidGlass.updateShaderMatrix(this.sizeState, this.offsetState, this.shader, this.bitmap);
                    long j4 = (((long) this.width) << 32) | (((long) this.height) & 4294967295L);
                    this.layer.g(drawScope, drawScope.getLayoutDirection(), j4, new GlassRecordAction(
                            this.mask,
                            this.width,
                            this.height,
                            this.previousShader,
                            this.previousBitmap,
                            floatValue,
                            this.brush,
                            this.cornerRadius,
                            this.roundBottom,
                            this.showBorder,
                            this.sizeState,
                            this.offsetState
                    ));
                }
                // The layer is passed to J0.q.B on every call, whether or not it was recorded
                // again just now.
                J0.q.B(drawScope, this.layer);
            }
        }
        return f3.n_2.a;
    }
}
