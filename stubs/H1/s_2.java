/*
 * Stand-in for androidx.media3.common.MediaItem.ClippingConfiguration.Builder under R8's name
 * H1.s_2. The app builds it with its defaults: from the start to the end of the source.
 */
package H1;

public final class s_2 {
    public long startPositionMs = 0L;
    /** C.TIME_END_OF_SOURCE. */
    public long endPositionMs = Long.MIN_VALUE;
}
