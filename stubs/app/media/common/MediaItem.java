/*
 * Stand-in for androidx.media3.common.MediaItem (R8's k1.y_2) under the readable name
 * app.media.common.MediaItem: the supertype of k1.y_2 with its media id as mediaId.
 */
package app.media.common;

public abstract class MediaItem {
    public final String mediaId;

    protected MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }
}
