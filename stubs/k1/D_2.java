/*
 * Stand-in for androidx.media3.common.Metadata under R8's name k1.D_2. It is only the parameter type
 * of Player.Listener.E (onMetadata); the stand-in player reads no media, so it has nothing to report here
 * and never makes one.
 */
package k1;

public final class D_2 implements playback.ErrorDetails {
    private D_2() {
    }
}
