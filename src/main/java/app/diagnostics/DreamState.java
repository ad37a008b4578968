/*
 * Times of the screensaver's start, kept to measure how long the screen stayed black before the
 * first picture (AerialFilmListener). pendingStart: elapsedRealtime when a dream start began, -1
 * when none is pending. blackSince: elapsedRealtime when the screen went black for it, -1 when
 * unknown (the measure then runs from pendingStart).
 */
package app.diagnostics;

public final class DreamState {
    public static volatile long pendingStart = -1L;
    public static volatile long blackSince = -1L;

    private DreamState() {
    }
}
