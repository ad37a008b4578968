/*
 * Stand-in for androidx.media3.exoplayer.DefaultLoadControl under the readable name
 * app.player.LoadControlBuilder: the buffer settings (ms, bytes) it was made with, and its
 * argument check assertGreaterOrEqual. The stand-in player buffers nothing.
 */
package app.player;

import app.player.upstream.BufferAllocator;

public class LoadControlBuilder {
    public final BufferAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;

    public LoadControlBuilder(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
    }

    public static void assertGreaterOrEqual(String name, int value, int min, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }
}
