/*
 * The wall-clock deadline of a local session (LocalPolicy.startSession and buildSession): the end of
 * its time plus the screen-off buffer (the session may sit paused that long with the screen off),
 * never later than the plan's own deadline or the next local midnight.
 */
package app.policy3;

public final class PolicySupport {
    private PolicySupport() {
    }

    public static long computeDeadline(long startedAtMs, long totalSeconds, int bufferMinutes, Long planDeadlineMs,
            long dayEndMs) {
        long deadline = startedAtMs + Math.max(0L, totalSeconds) * 1000L + Math.max(0, bufferMinutes) * 60_000L;
        if (planDeadlineMs != null && planDeadlineMs > 0L) {
            deadline = Math.min(deadline, planDeadlineMs);
        }
        if (dayEndMs > 0L) {
            deadline = Math.min(deadline, dayEndMs);
        }
        return deadline;
    }
}
