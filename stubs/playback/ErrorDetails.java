/*
 * Readable name playback.ErrorDetails of the parameter of Player.Listener.E (R8's k1.D_2): the
 * supertype of k1.D_2, a parameter type of PlayerListener only.
 */
package playback;

public interface ErrorDetails {
}
