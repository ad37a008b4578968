/*
 * Stand-in for androidx.media3.exoplayer.source.ShuffleOrder (DefaultShuffleOrder) under the
 * readable name app.common.ShuffleOrder: the stand-in player does not shuffle, so it only knows
 * the playlist length it was made for.
 */
package app.common;

public class ShuffleOrder {
    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }
}
