/*
 * The lifecycle observer ListenerEffect registers: the quiz result video's pause and resume. The
 * effect's shape (lifecycle, a skip flag, the latest player's holder, the done flag; dispose kind 6)
 * is the one DeviceRuleScreens.showResultVideo builds, so the behaviour is read from there: while
 * the screen is paused the player in playerRef stops playing, and on resume it plays again unless
 * the video is skipped or has already played to its end.
 */
package app.ui;

public final class PinDialogLifecycleObserver implements androidx.lifecycle.s_2 {
    public final boolean skipVideo;
    public final D.f0_2 playerRef;
    public final D.f0_2 doneState;

    public PinDialogLifecycleObserver(boolean skipVideo, D.f0_2 playerRef, D.f0_2 doneState) {
        this.skipVideo = skipVideo;
        this.playerRef = playerRef;
        this.doneState = doneState;
    }

    @Override
    public void d(androidx.lifecycle.u_2 owner, androidx.lifecycle.n_2 event) {
        t1.D_2 player = (t1.D_2) playerRef.getValue();
        if (player == null) {
            return;
        }
        if (event == androidx.lifecycle.n_2.ON_PAUSE) {
            player.Q(false);
        } else if (event == androidx.lifecycle.n_2.ON_RESUME && !skipVideo && !Boolean.TRUE.equals(doneState.getValue())) {
            player.Q(true);
        }
    }
}
