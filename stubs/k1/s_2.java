/*
 * Stand-in for androidx.media3.common.MediaItem.ClippingProperties under R8's name k1.s_2, made
 * from a ClippingConfiguration.Builder (H1.s_2). The stand-in player starts an item at
 * startPositionMs and, when endPositionMs is set, ends it there.
 */
package k1;

public final class s_2 {
    public final long startPositionMs;
    /** Long.MIN_VALUE (C.TIME_END_OF_SOURCE) when the item plays to its end. */
    public final long endPositionMs;

    public s_2(H1.s_2 builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).startPositionMs == startPositionMs
                && ((s_2) other).endPositionMs == endPositionMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startPositionMs) * 31 + Long.hashCode(endPositionMs);
    }
}
