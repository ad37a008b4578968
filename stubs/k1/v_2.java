/*
 * Stand-in for androidx.media3.common.MediaItem.LocalConfiguration under R8's name k1.v_2: where
 * the media is. a is the uri; the other values are kept as given. The constructor takes them in
 * R8's order (uri, mimeType, drmConfiguration, streamKeys, customCacheKey, subtitles,
 * imageDurationMs).
 */
package k1;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class v_2 {
    /** uri. */
    public final Uri a;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitleConfigurations;
    public final long imageDurationMs;

    public v_2(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, String customCacheKey,
            List subtitleConfigurations, long imageDurationMs) {
        this.a = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof v_2)) {
            return false;
        }
        v_2 config = (v_2) other;
        return Objects.equals(a, config.a) && Objects.equals(mimeType, config.mimeType)
                && Objects.equals(customCacheKey, config.customCacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, mimeType, customCacheKey);
    }
}
