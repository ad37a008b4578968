/*
 * Stand-in for androidx.media3.common.PlaybackParameters under R8's name k1.J_2. It is only the parameter type
 * of Player.Listener.v (onPlaybackParametersChanged); the stand-in player reads no media, so it has nothing to report here
 * and never makes one.
 */
package k1;

public final class J_2 implements playback.PlaybackSettings {
    private J_2() {
    }
}
