/*
 * Stand-in for androidx.media3.exoplayer.DecoderCounters: how many video frames the player showed
 * and dropped. The stand-in player decodes nothing; it counts each first frame it reports
 * (Player.Listener.j) as one rendered frame and drops none.
 */
package androidx.media3.exoplayer;

public final class DecoderCounters {
    public int renderedOutputBufferCount;
    public int droppedBufferCount;

    /** Makes the counts written on the playback thread visible; the stand-in writes them on this one. */
    public synchronized void ensureUpdated() {
    }
}
