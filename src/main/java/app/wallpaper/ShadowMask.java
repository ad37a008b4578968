/*
 * A baked shadow of a panel (DrawLambdaSet 6): the bitmap, larger than the panel by offset on
 * every side, is drawn offset up and left of the panel's corner.
 */
package app.wallpaper;

public final class ShadowMask {
    public final W.h_2 bitmap;
    public final float offset;

    public ShadowMask(W.h_2 bitmap, float offset) {
        this.bitmap = bitmap;
        this.offset = offset;
    }
}
