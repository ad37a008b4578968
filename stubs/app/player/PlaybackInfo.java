/*
 * Stand-in for androidx.media3.exoplayer.PlaybackInfo under the readable name
 * app.player.PlaybackInfo: one snapshot of the stand-in player: timeline, playback state, the
 * window it is in, the position there (ms) and the period id (uid: the window's media item, or a
 * placeholder while the timeline is empty).
 */
package app.player;

import app.media.common.Timeline;

public final class PlaybackInfo {
    /** The period uid of an empty timeline. */
    public static final Object PLACEHOLDER = new Object();

    public static final class PeriodId {
        public final Object uid;

        public PeriodId(Object uid) {
            this.uid = uid;
        }
    }

    public final Timeline timeline;
    public final int playbackState;
    public final int windowIndex;
    public final long positionMs;
    public final PeriodId periodId;

    public PlaybackInfo(Timeline timeline, int playbackState, int windowIndex, long positionMs) {
        this.timeline = timeline;
        this.playbackState = playbackState;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        k1.V_2 windows = (k1.V_2) timeline;
        this.periodId = new PeriodId(windowIndex >= 0 && windowIndex < windows.o() ? windows.item(windowIndex) : PLACEHOLDER);
    }

    public PlaybackInfo copyWithPlaybackState(int state) {
        return new PlaybackInfo(timeline, state, windowIndex, positionMs);
    }
}
