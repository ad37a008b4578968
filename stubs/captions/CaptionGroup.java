/*
 * Stand-in for androidx.media3.common.text.CueGroup (R8's m1.c_2) under the readable name
 * captions.CaptionGroup: the supertype of m1.c_2, a parameter type of playback.PlayerListener only.
 */
package captions;

public interface CaptionGroup {
}
