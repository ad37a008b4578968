/*
 * Readable name playback.PlaylistInfo of the parameter of Player.Listener.e (R8's k1.H_2): the
 * supertype of k1.H_2, a parameter type of PlayerListener only.
 */
package playback;

public interface PlaylistInfo {
}
