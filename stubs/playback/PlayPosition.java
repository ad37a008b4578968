/*
 * Stand-in for androidx.media3.common.Player.PositionInfo (R8's k1.L_2) under the readable name
 * playback.PlayPosition: the supertype of k1.L_2, a parameter type of PlayerListener only.
 */
package playback;

public interface PlayPosition {
}
