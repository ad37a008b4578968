/*
 * Stand-in for androidx.media3.common.MediaItem.LiveConfiguration under R8's name k1.u_2, made
 * from its Builder (k1.t_2). The stand-in player plays nothing live, so it only keeps the values.
 */
package k1;

public final class u_2 {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public u_2(t_2 builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }
}
