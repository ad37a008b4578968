/*
 * Stand-in for androidx.media3.common.Tracks under R8's name k1.X_2. It is only the parameter type
 * of Player.Listener.A (onTracksChanged); the stand-in player reads no media, so it has nothing to report here
 * and never makes one.
 */
package k1;

public final class X_2 implements playback.TrackSet {
    private X_2() {
    }
}
