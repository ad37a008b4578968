/*
 * Shared state of the wallpaper grid's thumbnail loading. counter is bumped on the main thread after
 * each batch of thumbnails has loaded (QuizCoroutine label 9, switched to from
 * ThumbnailLoadCoroutine), so composables that read it redraw with the new pictures. cache and
 * load make and keep the thumbnails themselves.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.WeakHashMap;

import app.compose.state.Counter;
import app.liquidglass.SmoothCornersKt;
import app.wallpaper.media.BitmapFilters;

public final class PageLoadHelper {
    /** Loaded-batch count, starting at 0. */
    public static final Counter counter = new Counter(0);

    /**
     * The thumbnails made so far, by the picture they were made from (PageLoadSuspendLambda, which
     * ThumbnailLoadCoroutine runs five at a time). Weak keys: a picture no longer held drops its
     * thumbnail.
     */
    public static final WeakHashMap<Object, Bitmap> cache = new WeakHashMap<>();

    /**
     * Makes the grid thumbnail of one picture and keeps it in cache: the picture centre-cropped to
     * width x height less margin on each side, with corners of the given radius (read from
     * ThumbnailLoadCoroutine: drawW, drawH, the badge radius and margin it passes).
     */
    public static Bitmap load(Bitmap source, int width, int height, float radius, float margin) {
        int inset = Math.round(margin);
        int innerWidth = Math.max(1, width - 2 * inset);
        int innerHeight = Math.max(1, height - 2 * inset);
        Bitmap rounded = SmoothCornersKt.roundedBitmap(BitmapFilters.centerCrop(source, innerWidth, innerHeight),
                innerWidth, innerHeight, radius);
        Bitmap thumbnail = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        new Canvas(thumbnail).drawBitmap(rounded, inset, inset, null);
        synchronized (cache) {
            cache.put(source, thumbnail);
        }
        return thumbnail;
    }

    /**
     * The cell size (height in the low 32 bits, width in the high ones) the thumbnails were last
     * made for; 0 before any. ThumbnailLoadCoroutine drops the cache when it changes.
     */
    public static volatile long lastSizeKey;

    /** True while ThumbnailLoadCoroutine loads a batch for the regular grid. */
    public static volatile boolean isLoading;

    /** The thumbnail already made of source at width x height, or null. */
    public static Bitmap find(Object source, int width, int height) {
        synchronized (cache) {
            Bitmap thumbnail = cache.get(source);
            return thumbnail != null && thumbnail.getWidth() == Math.max(1, width)
                    && thumbnail.getHeight() == Math.max(1, height) ? thumbnail : null;
        }
    }

    /** Forgets every thumbnail, so all are made again at the new size. */
    public static void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    private PageLoadHelper() {
    }
}
