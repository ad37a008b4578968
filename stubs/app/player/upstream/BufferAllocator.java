/*
 * Stand-in for androidx.media3.exoplayer.upstream.DefaultAllocator(true, 64 KiB) under the
 * readable name app.player.upstream.BufferAllocator: the stand-in player loads nothing, so it
 * allocates nothing and only keeps its settings.
 */
package app.player.upstream;

public class BufferAllocator {
    public final boolean trimOnReset = true;
    public final int individualAllocationSize = 65536;
}
