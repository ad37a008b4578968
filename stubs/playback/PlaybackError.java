/*
 * Stand-in for androidx.media3.common.PlaybackException (R8's k1.G_2) under the readable name
 * playback.PlaybackError: the supertype of k1.G_2; codeName() is getErrorCodeName().
 */
package playback;

public abstract class PlaybackError extends Exception {
    protected PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract String codeName();
}
