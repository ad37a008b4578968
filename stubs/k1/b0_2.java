/*
 * Stand-in for androidx.media3.common.VideoSize under R8's name k1.b0_2. It is only the parameter type
 * of Player.Listener.a (onVideoSizeChanged); the stand-in player reads no media, so it has nothing to report here
 * and never makes one.
 */
package k1;

public final class b0_2 {
    private b0_2() {
    }
}
