/*
 * Immutable ScreenState variant for a locked screen. It holds a LockReason, where the next window
 * begins (a day offset plus a minute of day), and the seconds left in a break. Value equality
 * covers all four fields.
 */
package app.policy3;

import v3.j_2;

public final class LockedState implements ScreenState {
    public final LockReason reason;
    public final int nextWindowDayOffset;

    public final int nextWindowMinuteOfDay;
    public final long breakRemainingSeconds;

    public LockedState(LockReason reason, int nextWindowDayOffset, int nextWindowMinuteOfDay, long breakRemainingSeconds) {
        // reason is passed to j_2.e under the name "reason" before it is stored. The three numbers
        // are stored without any range check.
        j_2.e("reason", reason);
        this.reason = reason;
        this.nextWindowDayOffset = nextWindowDayOffset;
        this.nextWindowMinuteOfDay = nextWindowMinuteOfDay;
        this.breakRemainingSeconds = breakRemainingSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockedState)) {
            return false;
        }
        LockedState locked = (LockedState) other;
        return reason == locked.reason && nextWindowDayOffset == locked.nextWindowDayOffset && nextWindowMinuteOfDay == locked.nextWindowMinuteOfDay && breakRemainingSeconds == locked.breakRemainingSeconds;
    }

    @Override
    public int hashCode() {
        // Folds the two ints directly and the long through Long.hashCode, in the same order equals
        // compares them.
        int result = reason.hashCode();
        result = 31 * result + nextWindowDayOffset;
        result = 31 * result + nextWindowMinuteOfDay;
        result = 31 * result + Long.hashCode(breakRemainingSeconds);
        return result;
    }

    @Override
    public String toString() {
        return "Locked(reason=" + reason + ", nextWindowDayOffset=" + nextWindowDayOffset + ", nextWindowMinuteOfDay=" + nextWindowMinuteOfDay + ", breakRemainingSeconds=" + breakRemainingSeconds + ")";
    }
}
