/*
 * Stand-in for androidx.media3.common.Tracks (R8's k1.X_2) under the readable name
 * playback.TrackSet: the supertype of k1.X_2, a parameter type of PlayerListener only.
 */
package playback;

public interface TrackSet {
}
