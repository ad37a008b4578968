/*
 * Shared drawing helpers and state for glass elements. It holds the tints, a lazily built frost
 * texture, the dimming colour filter, the average-colour cache and cached edge bitmaps. It also
 * provides the shader alignment used by both draw callbacks, and the composable state that tracks
 * the current and previous backdrop for cross-fading.
 */
package app.liquidglass;

import app.policy3.TvUtils;

import D.Y0_2;
import D.b0_2;
import D.f0_2;

import android.graphics.BitmapShader;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;

import java.util.WeakHashMap;

public abstract class LiquidGlass {
    public static final WeakHashMap averageColorCache = new WeakHashMap<>();
    public static final long solidTint = W.r_2.e(4283059025L);
    public static final long frostedTint = W.r_2.d(62, 63, 69, 189);
    public static final f3.k_2 frostTexture = TvUtils.createLazy(new A.n_2(13));
    public static final W.x_2 dimFilter;

    static {
        // Scales RGB by 0.48 and adds 14, leaving alpha unchanged.
        float[] fArr = {0.48f, 0.0f, 0.0f, 0.0f, 14.0f, 0.0f, 0.48f, 0.0f, 0.0f, 14.0f, 0.0f, 0.0f, 0.48f, 0.0f, 14.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        W.x_2 colorFilterHolder = new W.x_2(new ColorMatrixColorFilter(fArr));
        colorFilterHolder.b = fArr;
        dimFilter = colorFilterHolder;
    }

    public static final void drawEdge(Y.d_2 drawScope, long j, float f, boolean z, boolean z4) {
        // j is a packed size with the width's float bits high and the height's low. An area that
        // rounds to zero in either dimension draws nothing.
        int width = x3.a.M(Float.intBitsToFloat((int) (j >> 32)));
        int height = x3.a.M(Float.intBitsToFloat((int) (j & 4294967295L)));
        if (width > 0 && height > 0) {
            A1.t_2.k(drawScope, edgeBitmap(f, drawScope.t(1.2f), width, height, z, z4), 0L, 0L, 0L, (((long) width) << 32) | (((long) height) & 4294967295L), 0.0f, null, 0, 1006);
        }
    }

    public static final W.h_2 edgeBitmap(float f, float f2, int i, int i2, boolean z, boolean z2) {
        // Edge bitmaps are cached under a key built from all six inputs. Elements with the same
        // size, radius, stroke and flags share one bitmap, and a change in any input builds a new
        // one.
        return (W.h_2) SmoothCornersKt.getOrCreate(g3.n_2.Y(new Object[]{"glass-edge", i, i2, f, f2, z, z2}), new GlassEdgeBitmapProvider(f, f2, i, i2, z, z2));
    }

    public static final int edgeColor(float f) {
        long j = W.v_2.c;
        return W.r_2.u(W.v_2.c(f, j));
    }

    public static P.m_2 liquidGlass(P.m_2 modifier, float f, boolean z, int i) {
        // Bits of i choose the flags. Bit 2 sets z2; bit 4 forces z4 to false, and otherwise z4
        // takes z; bit 8 sets z5. For example, i = 6 gives z2 true, z4 false and z5 false.
        boolean z2 = (i & 2) != 0;
        boolean z4 = (i & 4) != 0 ? false : z;
        boolean z5 = (i & 8) != 0;
        v3.j_2.e("$this$liquidGlass", modifier);
        GlassModifierNode node = new GlassModifierNode(z2, f, z4, z5);
        return modifier.a(new P.h_2(node));
    }

    // Callers name liquidGlass also applyLiquidGlass, glass, glassBackground and apply.
    public static P.m_2 applyLiquidGlass(P.m_2 modifier, float f, boolean z, int i) {
        return liquidGlass(modifier, f, z, i);
    }

    public static P.m_2 glass(P.m_2 modifier, float f, boolean z, int i) {
        return liquidGlass(modifier, f, z, i);
    }

    public static P.m_2 glassBackground(P.m_2 modifier, float f, boolean z, int i) {
        return liquidGlass(modifier, f, z, i);
    }

    public static P.m_2 apply(P.m_2 modifier, float f, boolean z, int i) {
        return liquidGlass(modifier, f, z, i);
    }

    public static final void updateShaderMatrix(f0_2 sizeState, f0_2 offsetState, BitmapShader bitmapShader, W.h_2 bitmap) {
        Matrix matrix = new Matrix();
        // The size is read as whole ints from each half, while the offset is read as float bits.
        // Scaling by element size over bitmap size stretches the backdrop to the element, and the
        // negative offset lines up its origin. For example, a 1080 by 1920 size over a 540 by 960
        // bitmap scales by 2, and an offset of (100, 300) shifts by (-100, -300).
        matrix.setScale((float) (int) (((J0.k_2) sizeState.getValue()).a >> 32) / bitmap.a.getWidth(),
                (float) (int) (((J0.k_2) sizeState.getValue()).a & 4294967295L) / bitmap.a.getHeight());
        matrix.postTranslate(-Float.intBitsToFloat((int) (((V.b_2) offsetState.getValue()).a >> 32)),
                -Float.intBitsToFloat((int) (((V.b_2) offsetState.getValue()).a & 4294967295L)));
        bitmapShader.setLocalMatrix(matrix);
    }

    public static final float dimChannel(float f) {
        // Turns a 144-pixel channel sum into a mean and applies the same 0.48 scale and +14 as
        // dimFilter. It then clamps to 0..255 and returns the value as a 0..1 fraction.
        return D3.j_2.R(f / 144.0f * 0.48f + 14.0f, 0.0f, 255.0f) / 255.0f;
    }

    public static final f3.l_2 rememberGlassBackdrop(W.h_2 bitmap2, D.u_2 composer) {
        // Slots are read in a fixed order on every call, and each is filled only when it holds the
        // empty sentinel. In order they hold the current bitmap, the previous bitmap starting as
        // null, and an animatable starting at 1.
        Object current = composer.Q();
        b0_2 empty = D.n_2.a;
        if (current == empty) {
            current = D.b_2.v(bitmap2);
            composer.m0(current);
        }
        Y0_2 mutableState = (f0_2) current;
        Object previous = composer.Q();
        if (previous == empty) {
            previous = D.b_2.v(null);
            composer.m0(previous);
        }
        Y0_2 mutableState2 = (f0_2) previous;
        Object fade = composer.Q();
        if (fade == empty) {
            fade = m.d_2.a(1.0f);
            composer.m0(fade);
        }
        m.c_2 animatable = (m.c_2) fade;
        // The job is rebuilt when the bitmap or the animatable changes, and it is passed as the
        // effect keyed by bitmap2.
        boolean i = composer.i(bitmap2) | composer.i(animatable);
        Object job = composer.Q();
        if (i || job == empty) {
            job = new UiStateJob(bitmap2, animatable, mutableState, mutableState2, null, 0);
            composer.m0(job);
        }
        D.b_2.f(composer, bitmap2, (u3.e_2) job);
        W.h_2 bitmap22 = (W.h_2) mutableState.getValue();
        W.h_2 bitmap23 = (W.h_2) mutableState2.getValue();
        boolean i2 = composer.i(animatable);
        Object provider = composer.Q();
        if (i2 || provider == empty) {
            provider = new ThresholdProvider(animatable, 0);
            composer.m0(provider);
        }
        u3.a progress = (u3.a) provider;
        // Returns the current bitmap, the previous bitmap and a progress provider that reads the
        // animatable as a Float.
        return new f3.l_2(bitmap22, bitmap23, progress);
    }
}
