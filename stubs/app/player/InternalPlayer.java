/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal (R8's t1.J_2) under the readable
 * name app.player.InternalPlayer: the supertype of t1.J_2; handler is its handler wrapper.
 */
package app.player;

public abstract class InternalPlayer {
    public app.player.util.HandlerWrapper handler;
}
