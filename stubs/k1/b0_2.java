/*
 * Stand-in for androidx.media3.common.VideoSize under R8's name k1.b0_2: width, height and pixel
 * ratio (playback.FrameSize). It is the parameter type of Player.Listener.a (onVideoSizeChanged);
 * the stand-in player reads no media, so it has no size to report and never makes one.
 */
package k1;

public final class b0_2 extends playback.FrameSize {
    public b0_2(int width, int height, float pixelRatio) {
        super(width, height, pixelRatio);
    }
}
