/*
 * Builds the drawing state for a glass element inside a draw-with-cache block and returns the
 * draw-behind callback that uses it. This build runs once per cache pass and creates shaders for
 * the current and previous backdrop bitmaps, plus a corner mask sized to the drawing area. It
 * hands fresh holders for the last offset, size and progress to GlassDrawBehind, which uses them
 * to tell when its layer must be recorded again.
 */
package app.liquidglass;

import D.f0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

public final class GlassDrawWithCache implements u3.c_2 {
    public final W.h_2 bitmap;
    public final W.h_2 previousBitmap;
    public final float cornerRadius;
    public final boolean roundBottom;
    public final boolean opaque;
    public final boolean frosted;
    public final boolean showBorder;
    public final u3.a progress;
    public final f0_2 sizeState;
    public final f0_2 offsetState;

    public GlassDrawWithCache(W.h_2 bitmap, W.h_2 previousBitmap, float cornerRadius, boolean roundBottom, boolean opaque, boolean frosted, boolean showBorder, u3.a progress, f0_2 sizeState, f0_2 offsetState) {
        this.bitmap = bitmap;
        this.previousBitmap = previousBitmap;
        this.cornerRadius = cornerRadius;
        this.roundBottom = roundBottom;
        this.opaque = opaque;
        this.frosted = frosted;
        this.showBorder = showBorder;
        this.progress = progress;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object a(Object obj) {
        T.e_2 cacheDrawScope = (T.e_2) obj;
        v3.j_2.e("$this$drawWithCache", cacheDrawScope);
        W.h_2 bitmap2 = this.bitmap;
        // CLAMP on both axes repeats the edge pixels when the shader samples outside the bitmap. A
        // null bitmap gives a null shader, which later makes GlassDrawBehind fall back to a plain
        // tint.
        BitmapShader bitmapShader = bitmap2 != null ? new BitmapShader(W.i_2.a(bitmap2), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
        W.h_2 bitmap22 = this.previousBitmap;
        BitmapShader bitmapShader2 = bitmap22 != null ? new BitmapShader(W.i_2.a(bitmap22), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
        // The cornerRadius field is scaled by the scope's a() value before it is used for the mask
        // and the edge.
        float radius = cacheDrawScope.a() * this.cornerRadius;
        // The size is packed with the width's float bits in the high 32 bits and the height's in
        // the low 32. Both are rounded and raised to at least 1, so an empty area still gets a 1
        // by 1 mask.
        int width = x3.a.M(Float.intBitsToFloat((int) (cacheDrawScope.h.b() >> 32)));
        if (width < 1) {
            width = 1;
        }
        int height = x3.a.M(Float.intBitsToFloat((int) (cacheDrawScope.h.b() & 4294967295L)));
        if (height < 1) {
            height = 1;
        }
        boolean z = this.roundBottom;
        // The bottom corners get radius 0 unless roundBottom is set.
        Bitmap maskBitmap = SmoothCornersKt.createMaskBitmap(radius, z ? radius : 0.0f, width, height);
        W.s_2 shaderBrush = bitmapShader != null ? new W.s_2(bitmapShader) : null;
        W.h_2 mask = new W.h_2(maskBitmap);
        C0.c_2 contextProvider = cacheDrawScope.j;
        v3.j_2.b(contextProvider);
        Z.d_2 layer = ((W.B_2) contextProvider.b()).b();
        Z.f_2 layerImpl = layer.a_2;
        if (layerImpl.A() != 1) {
            layerImpl.D(1);
        }
        D3.g_2 lastOffset = new D3.g_2();
        v3.r_2 lastSize = new v3.r_2();
        // These holders are new on every cache build, so a rebuild throws away the earlier change
        // tracking. lastProgress starts at -1, so any other progress value counts as a change.
        lastSize.h = 0L;
        v3.p_2 lastProgress = new v3.p_2();
        lastProgress.h = -1.0F;
        return cacheDrawScope.c(new GlassDrawBehind(this.opaque, mask, width, height, this.frosted, radius, z, this.showBorder, bitmapShader, shaderBrush, bitmap2, this.progress, lastOffset, lastSize, lastProgress, layer, this.sizeState, this.offsetState, bitmapShader2, bitmap22));
    }
}
