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

    /** An anti-aliased stroke of the given width in a Compose colour. */
    public static Paint strokePaint(float width, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(W.r_2.u(color));
        return paint;
    }
}
