/*
 * Immutable ScreenState variant describing a session that can start. It holds the PlanSpec, its
 * MinuteRange window, and the seconds remaining in both the window and the day. Equality compares
 * plan and window through j_2.a and the two counts by value.
 */
package app.policy3;

import v3.j_2;

public final class SessionStart implements ScreenState {
    public final PlanSpec plan;
    public final MinuteRange window;
    public final long windowRemainingSeconds;

    public final long dailyRemainingSeconds;
    /**
     * No argument is checked here, unlike LockedState, and all four values are stored as given.
     */
    public SessionStart(PlanSpec plan, MinuteRange window, long windowRemainingSeconds, long dailyRemainingSeconds) {
        this.plan = plan;
        this.window = window;
        this.windowRemainingSeconds = windowRemainingSeconds;
        this.dailyRemainingSeconds = dailyRemainingSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionStart)) {
            return false;
        }
        SessionStart start = (SessionStart) other;
        return j_2.a(plan, start.plan) && j_2.a(window, start.window) && windowRemainingSeconds == start.windowRemainingSeconds && dailyRemainingSeconds == start.dailyRemainingSeconds;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, with each long going through
        // Long.hashCode.
        int result = plan.hashCode();
        result = 31 * result + window.hashCode();
        result = 31 * result + Long.hashCode(windowRemainingSeconds);
        result = 31 * result + Long.hashCode(dailyRemainingSeconds);
        return result;
    }

    @Override
    public String toString() {
        return "Start(plan=" + plan + ", window=" + window + ", windowRemainingSeconds=" + windowRemainingSeconds + ", dailyRemainingSeconds=" + dailyRemainingSeconds + ")";
    }
}
