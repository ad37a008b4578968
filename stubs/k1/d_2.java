/*
 * Stand-in for androidx.media3.common.AudioAttributes under R8's name k1.d_2. R8 folded the
 * builder into a constructor that takes the one value the app sets, the content type
 * (C.AUDIO_CONTENT_TYPE_*; 0 is the default, unknown); usage stays USAGE_MEDIA. The player compares
 * them with equals before it applies new ones.
 */
package k1;

public final class d_2 implements playback.MetadataBlock {
    /** C.USAGE_MEDIA. */
    public static final int USAGE_MEDIA = 1;

    public final int contentType;
    public final int usage = USAGE_MEDIA;

    public d_2(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).contentType == contentType && ((d_2) other).usage == usage;
    }

    @Override
    public int hashCode() {
        return contentType * 31 + usage;
    }
}
