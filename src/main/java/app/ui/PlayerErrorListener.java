/*
 * Listener of the quiz result video's player (VideoPlayerEffect): once the first frame is drawn the
 * video is shown (playbackFlag, which fades the view in); when the clip ends or the player fails
 * it counts as played (playedState), so the poster stays and the video is not started again.
 */
package app.ui;

public final class PlayerErrorListener implements k1.K_2 {
    public final D.f0_2 playbackFlag;
    public final D.f0_2 playedState;

    public PlayerErrorListener(D.f0_2 playbackFlag, D.f0_2 playedState) {
        this.playbackFlag = playbackFlag;
        this.playedState = playedState;
    }

    /** onRenderedFirstFrame. */
    @Override
    public void j() {
        playbackFlag.setValue(Boolean.TRUE);
    }

    /** onPlaybackStateChanged: 4 is STATE_ENDED. */
    @Override
    public void s(int playbackState) {
        if (playbackState == 4) {
            playedState.setValue(Boolean.TRUE);
        }
    }

    /** onPlayerError. */
    @Override
    public void c(k1.G_2 error) {
        playedState.setValue(Boolean.TRUE);
    }
}
