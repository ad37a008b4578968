/*
 * Shared state of the wallpaper grid's thumbnail loading. counter is bumped on the main thread after
 * each batch of thumbnails has loaded (QuizCoroutine label 9, switched to from
 * ThumbnailLoadCoroutine), so composables that read it redraw with the new pictures.
 */
package app.wallpaper;

import app.compose.state.Counter;

public final class PageLoadHelper {
    /** Loaded-batch count, starting at 0. */
    public static final Counter counter = new Counter(0);

    private PageLoadHelper() {
    }
}
