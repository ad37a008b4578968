/*
 * Stand-in for androidx.media3.common.VideoSize (R8's k1.b0_2) under the readable name
 * playback.FrameSize: the supertype of k1.b0_2 with its width, height (pixels) and pixel aspect
 * ratio (pixelWidthHeightRatio).
 */
package playback;

public abstract class FrameSize {
    public final int width;
    public final int height;
    public final float pixelRatio;

    protected FrameSize(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
    }
}
