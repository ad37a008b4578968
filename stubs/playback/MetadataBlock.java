/*
 * Readable name playback.MetadataBlock of the parameter of Player.Listener.C (R8's k1.d_2): the
 * supertype of k1.d_2, a parameter type of PlayerListener only.
 */
package playback;

public interface MetadataBlock {
}
