/*
 * Stand-in for androidx.media3.exoplayer.PlaylistTimeline under the readable name
 * app.player.PlaylistTimeline: the timeline of a holder list (the stand-in player's media items),
 * one window per item; the stand-in does not shuffle.
 */
package app.player;

import java.util.List;

public class PlaylistTimeline extends k1.V_2 {
    public final app.common.ShuffleOrder shuffleOrder;

    public PlaylistTimeline(List holders, app.common.ShuffleOrder shuffleOrder) {
        super(holders);
        this.shuffleOrder = shuffleOrder;
    }
}
