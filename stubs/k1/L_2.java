/*
 * Stand-in for androidx.media3.common.Player.PositionInfo under R8's name k1.L_2: where playback
 * was (item, index, position) on either side of a discontinuity (Player.Listener.D).
 */
package k1;

public final class L_2 implements playback.PlayPosition {
    public final y_2 mediaItem;
    public final int mediaItemIndex;
    public final long positionMs;

    public L_2(y_2 mediaItem, int mediaItemIndex, long positionMs) {
        this.mediaItem = mediaItem;
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
