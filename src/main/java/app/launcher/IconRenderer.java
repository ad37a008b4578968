/*
 * Draws a tile icon (an IconSpec) into a 320x180 bitmap: a banner fills the tile, an icon sits
 * centred at half the tile height on its tint. fromCache rebuilds the spec of a cached icon.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class IconRenderer {
    public static final int WIDTH = 320;
    public static final int HEIGHT = 180;

    private IconRenderer() {
    }

    public static IconSpec fromCache(Bitmap image, int shape, int tint) {
        return new IconSpec(image, shape, tint);
    }

    public static Bitmap render(IconSpec spec) {
        Bitmap out = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(spec.tint);
        Bitmap image = spec.image;
        if (image != null && !image.isRecycled()) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
            Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
            RectF dst;
            if (spec.shape == IconSpec.SHAPE_BANNER) {
                dst = new RectF(0, 0, WIDTH, HEIGHT);
            } else {
                float side = HEIGHT / 2f;
                dst = new RectF((WIDTH - side) / 2f, (HEIGHT - side) / 2f, (WIDTH + side) / 2f, (HEIGHT + side) / 2f);
            }
            canvas.drawBitmap(image, src, dst, paint);
        }
        return out;
    }
}
