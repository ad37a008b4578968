/*
 * Stand-in for androidx.media3.common.MediaItem under R8's name k1.y_2: a media id plus the
 * configurations it was built from. a is mediaId and b the LocalConfiguration (uri), as the app
 * reads them; getMediaId() is the same id for the Kotlin callers (player.currentMediaItem?.mediaId).
 * Two items are equal when their id, uri and clipping are, as media3 compares them.
 */
package k1;

import java.util.Objects;

public final class y_2 extends playback.PlaylistItem {
    /** mediaId. */
    public final String a;
    /** localConfiguration, null for an item without a uri. */
    public final v_2 b;
    /** clippingConfiguration. */
    public final s_2 c;
    /** liveConfiguration. */
    public final u_2 d;
    /** mediaMetadata. */
    public final B_2 e;
    /** requestMetadata. */
    public final w_2 f;

    public y_2(String mediaId, s_2 clipping, v_2 localConfiguration, u_2 liveConfiguration,
            B_2 mediaMetadata, w_2 requestMetadata) {
        super(mediaId);
        this.a = mediaId;
        this.c = clipping;
        this.b = localConfiguration;
        this.d = liveConfiguration;
        this.e = mediaMetadata;
        this.f = requestMetadata;
    }

    public String getMediaId() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof y_2)) {
            return false;
        }
        y_2 item = (y_2) other;
        return Objects.equals(a, item.a) && Objects.equals(b, item.b) && Objects.equals(c, item.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
