/*
 * Holds a frame bitmap and an overlay bitmap together. Only the frame goes through v3.j_2.e, so
 * the overlay may be null.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;

public final class FramePair {
    public final Bitmap frame;
    public final Bitmap overlay;

    public FramePair(Bitmap frame, Bitmap overlay) {
        v3.j_2.e("frame", frame);
        this.frame = frame;
        this.overlay = overlay;
    }

    /** The frame, under the name FrameSaver reads. */
    public Bitmap getImage() {
        return frame;
    }

    /** The overlay (the frame's frost), under the name FrameSaver reads. */
    public Bitmap getProcessed() {
        return overlay;
    }

    /** A film frame with its frost, as AerialBackdrop.applyPrepared shows them. */
    public static FramePair from(Bitmap frame) {
        return new FramePair(frame, BackdropWork.INSTANCE.frost(frame));
    }
}
