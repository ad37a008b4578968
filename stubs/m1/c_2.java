/*
 * Stand-in for androidx.media3.common.text.CueGroup under R8's name m1.c_2. It is only the
 * parameter type of Player.Listener.B (onCues); the stand-in player decodes no subtitles, so it
 * never makes one.
 */
package m1;

public final class c_2 implements captions.CaptionGroup {
    private c_2() {
    }
}
