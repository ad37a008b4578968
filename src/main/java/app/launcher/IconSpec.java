/*
 * How one tile's icon is drawn: the app's picture (its banner or icon), the tile shape and the
 * colour behind it. Two specs with the same picture, shape and tint are equal, so the hashCode
 * serves as the tile's stamp on the phone page.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.util.Objects;

public final class IconSpec {
    /** Tile shapes: a wide banner, or a square icon centred on the tinted tile. */
    public static final int SHAPE_BANNER = 0;
    public static final int SHAPE_ICON = 1;

    public final Bitmap image;
    public final int shape;
    public final int tint;

    public IconSpec(Bitmap image, int shape, int tint) {
        this.image = image;
        this.shape = shape;
        this.tint = tint;
    }

    /**
     * True when the thumbnail loader has nothing to do for this icon (PolicySyncTask passes on only
     * the others): it has no picture, or a thumbnail of its picture is already made
     * (PageLoadHelper.cache).
     */
    public boolean isCached() {
        if (image == null) {
            return true;
        }
        synchronized (app.wallpaper.PageLoadHelper.cache) {
            return app.wallpaper.PageLoadHelper.cache.containsKey(image);
        }
    }

    /** The picture as an image for Compose (HomeScreenKt's backdrop), or null without one. */
    public W.h_2 bitmap() {
        return image != null ? new W.h_2(image) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IconSpec)) return false;
        IconSpec spec = (IconSpec) other;
        return spec.image == image && spec.shape == shape && spec.tint == tint;
    }

    @Override
    public int hashCode() {
        return Objects.hash(image == null ? 0 : System.identityHashCode(image), shape, tint);
    }
}
