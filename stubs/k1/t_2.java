/*
 * Stand-in for androidx.media3.common.MediaItem.LiveConfiguration.Builder under R8's name k1.t_2.
 * The app builds it with its defaults: every offset and speed unset (C.TIME_UNSET, C.RATE_UNSET).
 */
package k1;

public final class t_2 {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;
}
