/*
 * A soft blob of colour for PresetRenderer.drawStarfield: centre (x, y) and radius as fractions of
 * the picture's width, and an ARGB colour (kept as a long, as the palettes write them).
 */
package app.wallpaper.media;

public final class GradientBlob {
    public final float x;
    public final float y;
    public final float radius;
    public final long color;

    public GradientBlob(float x, float y, float radius, long color) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.color = color;
    }
}
