/*
 * Stand-in for androidx.media3.common.PlaybackParameters (R8's k1.J_2) under the readable name
 * playback.PlaybackSettings: the supertype of k1.J_2, a parameter type of PlayerListener only.
 */
package playback;

public interface PlaybackSettings {
}
