/*
 * Pairs a bitmap with the alpha to draw it at; both fields are final and are set only in the
 * constructor.
 */
package app.wallpaper;

import W.h_2;

public final class ImageWithAlpha {
    public final h_2 image;
    public final float alpha;

    public ImageWithAlpha(h_2 image, float alpha) {
        this.image = image;
        this.alpha = alpha;
    }
}
