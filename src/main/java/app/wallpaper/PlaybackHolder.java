/*
 * The playback of the composed screensaver content, published in current while it is composed
 * (SwitchedLambda kind 11, withdrawn by EffectDisposer kind 1), the way PlayerManager.instance
 * publishes the home screen's film player.
 */
package app.wallpaper;

public final class PlaybackHolder {
    /** The playback composed now, or null. */
    public static volatile PlaybackHolder current;
}
