/*
 * Geometry of the glass frames the wallpaper screens draw around focused pictures:
 * roundedPath is the frame's smooth rounded outline grown outward by an inset (a negative inset
 * draws inside the frame), strokePaint the anti-aliased stroke paint a ring is drawn with.
 */
package app.wallpaper;

import android.graphics.Paint;
import android.graphics.Path;

import app.liquidglass.SmoothCornersKt;

public final class ActionBack {
    private ActionBack() {
    }

    /** The outline of a width x height frame with cornerRadius, pushed out by inset on every side. */
    public static Path roundedPath(float cornerRadius, float inset, int width, int height) {
        V.c_2 bounds = new V.c_2(-inset, -inset, width + inset, height + inset);
        float radius = Math.max(0.0f, cornerRadius + inset);
        return SmoothCornersKt.smoothRoundRect(bounds, radius, 0.0f, 12).a;
    }

    /**
     * Gives a graphics layer the frame's rounded outline and clips it there: a corner radius in dp
     * (read from ActionCallback kind 0, which then sets the layer's scale, tilt and offset).
     */
    public static void applyToLayer(W.O_2 layer, float cornerRadius) {
        layer.setShape(new z.e_2.Shape(Math.max(0.0f, cornerRadius), false));
        layer.setClip(true);
    }

    /*
     * The app tiles' face (FilmLayerFunction: its layer and its drawWithCache; read from that
     * caller): the tile's corner radius in dp, how far in dp a tile drops while it is revealed, how
     * much of that drop is left, the tile's size with room for its edge, and the edge itself.
     */

    /** The tile's corner radius, dp. */
    public static final float cornerRadius = 12.0f;

    /** How far a tile travels down into place while it is revealed, dp. */
    public static final float dropFactor = 12.0f;

    /** The part of the drop still ahead: 1 while the reveal state is 0, 0 once it reaches 1. */
    public static float dropProgress(D.Y0_2 reveal) {
        float shown = ((Number) reveal.getValue()).floatValue();
        return 1.0f - Math.max(0.0f, Math.min(1.0f, shown));
    }

    /**
     * A side of a compact thumbnail (ThumbnailLoadCoroutine's compact layout): half the cell's
     * size px, in whole pixels, at least one.
     */
    public static int compactSize(float size) {
        return Math.max(1, Math.round(size / 2f));
    }

    /** A side of size px in whole pixels with one pixel more on each side for the edge. */
    public static int paddedSize(float size) {
        return (int) Math.ceil(size) + 2;
    }

    /**
     * The light edge over a width x height tile with corners of radius px: the glass edge bitmap
     * (LiquidGlass.edgeBitmap) with a border of stroke px while strength is above 0.
     */
    public static W.h_2 edgeMask(int width, int height, float radius, float stroke, float strength) {
        return app.liquidglass.LiquidGlass.edgeBitmap(radius, stroke, width, height, true, strength > 0.0f);
    }

    /** An anti-aliased stroke of the given width in a Compose colour. */
    public static Paint strokePaint(float width, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(W.r_2.u(color));
        return paint;
    }
}
