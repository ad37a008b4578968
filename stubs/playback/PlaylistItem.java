/*
 * Stand-in for androidx.media3.common.MediaItem (R8's k1.y_2) under the readable name
 * playback.PlaylistItem: the supertype of k1.y_2, with its media id as mediaId.
 */
package playback;

public abstract class PlaylistItem extends app.media.common.MediaItem {
    protected PlaylistItem(String mediaId) {
        super(mediaId);
    }
}
