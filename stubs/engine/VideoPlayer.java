/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (R8's t1.D_2) under the readable name
 * engine.VideoPlayer: the supertype of t1.D_2 with the readable names the video wallpaper's
 * listener calls. videoFormat stays null: the stand-in decodes no video.
 */
package engine;

public abstract class VideoPlayer extends app.player.PlayerImpl {
    /** The video format being played (rotation), null while none is known. */
    public playback.TrackFormat videoFormat;

    /** verifyApplicationThread(). */
    public void checkThread() {
        verifyApplicationThread();
    }

    /** getCurrentMediaItem(). */
    public playback.PlaylistItem currentItem() {
        return getCurrentMediaItem();
    }

    /** setVideoScalingMode(mode). */
    public void setScalingMode(int mode) {
        setVideoScalingMode(mode);
    }

    /** getCurrentTimeline(). */
    public playback.ItemTimeline timeline() {
        return (k1.V_2) getCurrentTimeline();
    }

    /** seekToNext(). */
    public void skipToNext() {
        m();
    }

    /** isPlaying(). */
    public boolean isPlaying() {
        return f();
    }
}
