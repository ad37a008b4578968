/*
 * The quiz result video's lifecycle effect (DeviceRuleScreens.showResultVideo, a DisposableEffect
 * keyed on the lifecycle): while the screen is paused the player (the latest one in latestPlayer)
 * stops playing, and on resume it plays again unless the video is skipped or already done. The
 * observer is removed when the effect leaves.
 */
package app.ui;

import androidx.compose.runtime.State;

public final class VideoLifecycleEffect implements u3.c_2 {
    public final androidx.lifecycle.w_2 lifecycle;
    public final boolean skipVideo;
    public final State latestPlayer;
    public final D.f0_2 doneState;

    public VideoLifecycleEffect(androidx.lifecycle.w_2 lifecycle, boolean skipVideo, State latestPlayer, D.f0_2 doneState) {
        this.lifecycle = lifecycle;
        this.skipVideo = skipVideo;
        this.latestPlayer = latestPlayer;
        this.doneState = doneState;
    }

    @Override
    public Object a(Object scope) {
        androidx.lifecycle.s_2 observer = (owner, event) -> {
            t1.D_2 player = (t1.D_2) latestPlayer.getValue();
            if (player == null) {
                return;
            }
            if (event == androidx.lifecycle.n_2.ON_PAUSE) {
                player.Q(false);
            } else if (event == androidx.lifecycle.n_2.ON_RESUME && !skipVideo && !(Boolean) doneState.getValue()) {
                player.Q(true);
            }
        };
        lifecycle.a(observer);
        return new app.effects.DisposableEffectResult(lifecycle, 6, observer);
    }
}
