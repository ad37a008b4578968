/*
 * Function object with two modes fixed by the constructor used. Kind 0 sets up a graphics layer
 * from state holders each time it is called, and kind 1 builds a cached draw for an AppEntry. Both
 * constructors write into the same generic fields, so subject, target, extra and alpha hold
 * different types per mode and a() casts them back by kind. In kind 1 a rounded mask bitmap, a
 * shader scaled to the exact drawing size and an edge mask go into a GuardState, and cacheScope.c
 * takes that state.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import app.apps.AppEntry;
import app.launcher.IconSpec;
import app.liquidglass.SmoothCornersKt;

public final class FilmLayerFunction implements u3.c_2 {

    public final m.c_2 scaleX;
    public final m.c_2 scaleY;
    public final D.Y0_2 offset; // 图层模式下可为 null
    public final Object subject; // Animatable 或 AppEntry
    public final Object target; // u3.a 或 D.f0_2
    public final D.Y0_2 alpha;
    public final Object extra; // D.Y0_2 或 boolean[]
    /**
     * Selects the branch in a(): 0 comes from the first constructor, 1 from the second; no other
     * value is ever assigned.
     */
    public final int kind;

    /**
     * Parameter names differ from how a() uses them: flip lands in subject, flipDegrees in target,
     * mirror in alpha and reveal in extra, and a() reads them by those field positions.
     */
    public FilmLayerFunction(m.c_2 scaleX, m.c_2 scaleY, m.B_2 offset,
                             m.c_2 flip, u3.a flipDegrees, D.Y0_2 mirror, D.Y0_2 reveal) {
        kind = 0;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offset = offset;
        subject = flip;
        target = flipDegrees;
        alpha = mirror;
        extra = reveal;
    }

    /**
     * Here scaleX and scaleY are not used as layer scales. They are passed unchanged into
     * GuardState, together with offset and alpha.
     */
    public FilmLayerFunction(AppEntry entry, m.c_2 scaleX, D.Y0_2 offset, boolean[] night,
                             D.f0_2 orbit, D.Y0_2 reveal, m.c_2 scaleY) {
        kind = 1;
        subject = entry;
        this.scaleX = scaleX;
        this.offset = offset;
        extra = night;
        target = orbit;
        alpha = reveal;
        this.scaleY = scaleY;
    }

    @Override
    public final Object a(Object value) {
        if (kind == 0) {
            W.O_2 layer = (W.O_2) value;
            v3.j_2.e("$this$graphicsLayer", layer);
            m.c_2 scaleXRef = (m.c_2) subject;
            u3.a largeContentScrollOffsetRef = (u3.a) target;
            D.Y0_2 topBarScrollOffsetRef = (D.Y0_2) extra;
            // Reads the same alpha field that kind 1 fills, but in this mode it holds the mirror
            // state from the first constructor.
            ActionBack.applyToLayer(layer, ((Number) alpha.getValue()).floatValue());
            layer.l(((Number) scaleX.d()).floatValue());
            layer.k(((Number) scaleY.d()).floatValue());
            // offset may be null in layer mode, and then 0 is passed instead of reading a state.
            layer.m(offset != null ? ((Number) offset.getValue()).floatValue() : 0.0f);
            // The packed long keeps x as float bits in its upper 32 bits and y in its lower 32
            // bits; the mask on y stops sign extension from changing those bits.
            float baseX = Float.intBitsToFloat((int) (((V.b_2) scaleXRef.d()).a >> 32));
            layer.v(baseX);
            float baseY = Float.intBitsToFloat((int) (((V.b_2) scaleXRef.d()).a & 0xffffffffL));
            // travel scales with layer.y.a(), so the drop distance follows that value; e.g.
            // progress 0.5 with travel 40 puts y at baseY + 20.
            float travel = ActionBack.dropFactor * layer.y.a();
            float dropRise = baseY + ActionBack.dropProgress(topBarScrollOffsetRef) * travel;
            layer.w(dropRise);
            layer.e(14.0f * layer.y.a());
            float alpha = ((Number) topBarScrollOffsetRef.getValue()).floatValue();
            float alphaBoost = ((Number) largeContentScrollOffsetRef.b()).floatValue();
            // Final alpha is the extra state's value times the value supplied by target, e.g. 0.8
            // × 0.5 gives 0.4.
            layer.c(alpha * alphaBoost);
            layer.i(2);
            return f3.n_2.a;
        } else {
            AppEntry photoEntry = (AppEntry) subject;
            boolean[] photoOffset = (boolean[]) extra;
            D.f0_2 photoOrbit = (D.f0_2) target;
            T.e_2 cacheScope = (T.e_2) value;
            v3.j_2.e("$this$drawWithCache", cacheScope);
            IconSpec iconSpec = photoEntry.icon;
            // Size is read as floats from the packed long and turned into whole pixels by x3.a.M,
            // because the mask bitmap needs integer dimensions.
            int width = x3.a.M(Float.intBitsToFloat((int) (cacheScope.h.b() >> 32)));
            int height = x3.a.M(Float.intBitsToFloat((int) (cacheScope.h.b() & 0xffffffffL)));
            int paddedWidth = ActionBack.paddedSize(Float.intBitsToFloat((int) (cacheScope.h.b() >> 32)));
            int paddedHeight = ActionBack.paddedSize(Float.intBitsToFloat((int) (cacheScope.h.b() & 0xffffffffL)));
            float radius = ActionBack.cornerRadius * cacheScope.a();
            Bitmap bitmap = SmoothCornersKt.cachedMask(radius, radius, width, height);
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            BitmapShader bitmapShader = new BitmapShader(bitmap, mode, mode);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Stretches the integer-sized mask back to the exact float size, e.g. a 100.4-wide
            // area drawn from a 100-pixel bitmap gives a scale of 1.004.
            matrix.setScale(Float.intBitsToFloat((int) (cacheScope.h.b() >> 32)) / width,
                    Float.intBitsToFloat((int) (cacheScope.h.b() & 0xffffffffL)) / height);
            bitmapShader.setLocalMatrix(matrix);
            W.h_2 mask = ActionBack.edgeMask(width, height, ActionBack.cornerRadius * cacheScope.a(), 0.5f * cacheScope.a(), 1.0f);
            // Width and height are packed as plain ints in the same high/low layout as h.b(), not
            // as float bits.
            return cacheScope.c(new GuardState(paddedWidth, width, paddedHeight, height, scaleX, bitmapShader, mask,
                    ((long) width << 32) | (height & 0xffffffffL), offset, photoOffset, photoEntry, iconSpec, cacheScope,
                    photoOrbit, alpha, scaleY));
        }
    }
}
