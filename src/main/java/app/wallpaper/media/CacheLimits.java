/*
 * How much the aerial film cache (the media3 SimpleCache that SizeCacheEvictor trims, least
 * recently used first) may hold: 1 GiB.
 */
package app.wallpaper.media;

public final class CacheLimits {
    public static final long maxBytes = 1L << 30;

    private CacheLimits() {
    }
}
