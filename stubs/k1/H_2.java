/*
 * Stand-in for androidx.media3.common.Player.Commands under R8's name k1.H_2. It is only the parameter type
 * of Player.Listener.e (onAvailableCommandsChanged); the stand-in player reads no media, so it has nothing to report here
 * and never makes one.
 */
package k1;

public final class H_2 implements playback.PlaylistInfo {
    private H_2() {
    }
}
