/*
 * Measures of the home screen's tile grid that the thumbnail loader sizes its cells by
 * (ThumbnailLoadCoroutine). gridPadding is the grid's padding on each side, in dp; the value is the
 * one ThumbnailLoadCoroutine's own worked example uses (16).
 */
package app.wallpaper;

public final class ScreenUtils {
    public static final float gridPadding = 16f;

    private ScreenUtils() {
    }
}
