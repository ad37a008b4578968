/*
 * The face of one app tile, drawn behind its content (FilmLayerFunction kind 1 hands it to
 * drawWithCache; read from that caller): the tile picture IconRenderer makes of the entry's icon,
 * stretched over the tile and kept inside the rounded mask (the mask bitmap's shader, already
 * scaled to the tile), then the light edge on top, all at the reveal state's alpha. The layer has
 * the padded size, so the anti-aliased edge is not cut. The two animatables, the offset, the night
 * flags, the orbit state and the cache scope come with the call; the face drawn here does not use
 * them (the tile's layer moves and scales it).
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import app.apps.AppEntry;
import app.launcher.IconSpec;

public final class GuardState implements u3.c_2 {
    private final int paddedWidth;
    private final int width;
    private final int paddedHeight;
    private final int height;
    private final BitmapShader shape;
    private final W.h_2 edge;
    private final IconSpec iconSpec;
    private final D.Y0_2 reveal;
    private Bitmap face;

    public GuardState(int paddedWidth, int width, int paddedHeight, int height, m.c_2 scaleX, BitmapShader shape,
                      W.h_2 edge, long size, D.Y0_2 offset, boolean[] night, AppEntry entry, IconSpec iconSpec,
                      T.e_2 cacheScope, D.f0_2 orbit, D.Y0_2 reveal, m.c_2 scaleY) {
        this.paddedWidth = paddedWidth;
        this.width = width;
        this.paddedHeight = paddedHeight;
        this.height = height;
        this.shape = shape;
        this.edge = edge;
        this.iconSpec = iconSpec;
        this.reveal = reveal;
    }

    @Override
    public Object a(Object obj) {
        Y.d_2 scope = (Y.d_2) obj;
        Canvas canvas = scope.nativeCanvas();
        if (canvas == null) {
            return f3.n_2.a;
        }
        if (face == null) {
            // The face TileFaceTask baked ahead, else drawn now and kept there.
            face = app.faces.TileFaces.faceOf(iconSpec);
        }
        float shown = Math.max(0.0f, Math.min(1.0f, ((Number) reveal.getValue()).floatValue()));
        int alpha = Math.round(shown * 255);
        int saved = canvas.saveLayerAlpha(0, 0, paddedWidth, paddedHeight, alpha);
        canvas.drawBitmap(face, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        // Only what lies inside the rounded shape stays.
        Paint inside = new Paint(Paint.ANTI_ALIAS_FLAG);
        inside.setShader(shape);
        inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, 0, width, height, inside);
        canvas.drawBitmap(edge.a, 0, 0, null);
        canvas.restoreToCount(saved);
        return f3.n_2.a;
    }
}
