/*
 * Stand-in for androidx.media3.common.Format under the readable name playback.TrackFormat: the
 * one value the app reads, rotation (rotationDegrees). The stand-in player decodes nothing, so it
 * never has a video format (engine.VideoPlayer.videoFormat stays null).
 */
package playback;

public class TrackFormat {
    public final int rotation;

    public TrackFormat(int rotation) {
        this.rotation = rotation;
    }
}
