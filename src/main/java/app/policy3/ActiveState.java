/*
 * Immutable value holding a running session's elapsed seconds, its end reason, and the seconds
 * left in the current window and in the day. Equality and hashing cover all four fields, so two
 * snapshots with the same numbers compare equal and hash alike.
 */
package app.policy3;

// 会话进行中的计时数值与结束原因。
public final class ActiveState {
    public final long sessionSeconds;
    public final LimitKind endReason;
    public final long windowRemainingSeconds;
    public final long dailyRemainingSeconds;

    public ActiveState(
        long sessionSeconds,
        LimitKind endReason,
        long windowRemainingSeconds,
        long dailyRemainingSeconds
    ) {
        this.sessionSeconds = sessionSeconds;
        this.endReason = endReason;
        this.windowRemainingSeconds = windowRemainingSeconds;
        this.dailyRemainingSeconds = dailyRemainingSeconds;
    }

    /**
     * Fields are checked one by one, and the first mismatch returns false. endReason is compared
     * with !=, that is by identity, so two distinct LimitKind objects never count as equal here.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveState)) {
            return false;
        }
        ActiveState state = (ActiveState) other;
        if (this.sessionSeconds != state.sessionSeconds) {
            return false;
        }
        if (this.endReason != state.endReason) {
            return false;
        }
        if (this.windowRemainingSeconds != state.windowRemainingSeconds) {
            return false;
        }
        return this.dailyRemainingSeconds == state.dailyRemainingSeconds;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Active(sessionSeconds=");
        builder.append(this.sessionSeconds);
        builder.append(", endReason=");
        builder.append((Object) this.endReason);
        builder.append(", windowRemainingSeconds=");
        builder.append(this.windowRemainingSeconds);
        builder.append(", dailyRemainingSeconds=");
        builder.append(this.dailyRemainingSeconds);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Computes ((h(session)*31 + h(reason))*31 + h(window))*31 + h(daily). For small non-negative
     * longs, Long.hashCode is the value itself. So session 10, a reason hash of 0, window 20 and
     * daily 30 give (10*31*31 + 20)*31 + 30 = 298560.
     */
    @Override
    public final int hashCode() {
        long value = this.sessionSeconds;
        int result = Long.hashCode(value);
        value = this.endReason.hashCode();
        result = (result * 31 + (int) value) * 31;
        long remaining = this.windowRemainingSeconds;
        int windowHash = Long.hashCode(remaining);
        remaining = this.dailyRemainingSeconds;
        int dailyHash = Long.hashCode(remaining);
        return (result + windowHash) * 31 + dailyHash;
    }

}
