/*
 * Immutable lock snapshot that is compared and hashed on all four fields, so callers can detect an
 * unchanged lock by plain equality.
 */
package app.policy3;

// 锁定状态：原因、下一个可用窗口的日偏移和分钟，以及剩余休息秒数。
public final class Locked {
    public final LockReason reason;
    /**
     * Pairs with nextWindowMinuteOfDay. For example, offset 1 with minute 480 reads as one day
     * ahead at 08:00, since 480 / 60 = 8 hours.
     */
    public final int nextWindowDayOffset;
    public final int nextWindowMinuteOfDay;
    public final long breakRemainingSeconds;

    public Locked(LockReason reason, int nextWindowDayOffset, int nextWindowMinuteOfDay, long breakRemainingSeconds) {
        this.reason = reason;
        this.nextWindowDayOffset = nextWindowDayOffset;
        this.nextWindowMinuteOfDay = nextWindowMinuteOfDay;
        this.breakRemainingSeconds = breakRemainingSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Locked)) {
            return false;
        }
        Locked locked = (Locked) other;
        // reason is compared by identity, then the two ints, then the long, and the first
        // difference returns false.
        if (this.reason != locked.reason) {
            return false;
        }
        if (this.nextWindowDayOffset != locked.nextWindowDayOffset) {
            return false;
        }
        if (this.nextWindowMinuteOfDay != locked.nextWindowMinuteOfDay) {
            return false;
        }
        return this.breakRemainingSeconds == locked.breakRemainingSeconds;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-chain over reason, day offset and minute, then adds the break seconds hashed
        // with Long.hashCode. For example, reason hash 0, offset 1, minute 480 and 0 seconds give
        // ((0*31 + 1)*31 + 480)*31 = 15841.
        int result = ((this.reason.hashCode() * 31 + this.nextWindowDayOffset) * 31 + this.nextWindowMinuteOfDay) * 31;
        return result + Long.hashCode(this.breakRemainingSeconds);
    }

    @Override
    public final String toString() {
        return "Locked(reason=" + this.reason + ", nextWindowDayOffset=" + this.nextWindowDayOffset
                + ", nextWindowMinuteOfDay=" + this.nextWindowMinuteOfDay
                + ", breakRemainingSeconds=" + this.breakRemainingSeconds + ")";
    }

}
