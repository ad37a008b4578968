/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer (R8's t1.p_2) under the readable name
 * app.player.FrameRenderer: the supertype of t1.p_2.
 */
package app.player;

public interface FrameRenderer extends androidx.media3.common.Player {
}
