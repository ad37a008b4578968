/*
 * Stand-in for androidx.media3.common.MediaMetadata (R8's k1.B_2) under the readable name
 * playback.ItemMetadata: the supertype of k1.B_2, a parameter type of PlayerListener only.
 */
package playback;

public interface ItemMetadata {
}
