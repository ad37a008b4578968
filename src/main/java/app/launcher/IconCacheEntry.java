/*
 * An icon already resolved for a tile, kept in AppRegistry.iconCache by tile key so the phone's
 * tile route can draw it again without asking the package manager.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class IconCacheEntry {
    public final Bitmap image;
    public final int shape;
    public final int tint;

    public IconCacheEntry(Bitmap image, int shape, int tint) {
        this.image = image;
        this.shape = shape;
        this.tint = tint;
    }
}
