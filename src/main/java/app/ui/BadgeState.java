/*
 * Immutable value holder for a badge: a binding mode, an enforcement mode, a counting flag and
 * four second counts. Equality, hashing and the text form cover all seven fields, so two instances
 * built from the same values compare equal and hash alike.
 */
package app.ui;

import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import v3.Intrinsics;

public final class BadgeState {
    public final BindingMode mode;
    public final EnforcementMode guard;
    public final boolean counting;
    public final long seconds;
    public final long remainingSeconds;
    public final long totalSeconds;
    public final long ledgerSeconds;

    /**
     * mode and guard go through a not-null parameter check before being stored. hashCode calls
     * mode.hashCode() and guard.hashCode() directly, so both must be present.
     */
    public BadgeState(
            BindingMode mode, EnforcementMode guard, boolean counting,
            long seconds, long remainingSeconds, long totalSeconds, long ledgerSeconds) {
        Intrinsics.checkNotNullParameter("mode", mode);
        Intrinsics.checkNotNullParameter("guard", guard);
        this.mode = mode;
        this.guard = guard;
        this.counting = counting;
        this.seconds = seconds;
        this.remainingSeconds = remainingSeconds;
        this.totalSeconds = totalSeconds;
        this.ledgerSeconds = ledgerSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeState)) {
            return false;
        }
        BadgeState other = (BadgeState) obj;
        // Enum fields are compared by identity, which is exact for enum constants.
        if (mode != other.mode) {
            return false;
        }
        if (guard != other.guard) {
            return false;
        }
        if (counting != other.counting) {
            return false;
        }
        return seconds == other.seconds
                && remainingSeconds == other.remainingSeconds
                && totalSeconds == other.totalSeconds
                && ledgerSeconds == other.ledgerSeconds;
    }

    @Override
    public final int hashCode() {
        int h = mode.hashCode();
        h = h * 31 + guard.hashCode();
        // The boolean and long terms follow the Boolean.hashCode and Long.hashCode formulas. true
        // adds 1231 and false adds 1237. A long is folded by XOR of its two halves, so seconds = 5
        // contributes 5, while 2^32 + 1 contributes 0.
        h = h * 31 + (counting ? 1231 : 1237);
        h = h * 31 + (int) (seconds ^ (seconds >>> 32));
        h = h * 31 + (int) (remainingSeconds ^ (remainingSeconds >>> 32));
        h = h * 31 + (int) (totalSeconds ^ (totalSeconds >>> 32));
        h = h * 31 + (int) (ledgerSeconds ^ (ledgerSeconds >>> 32));
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgeState(mode=");
        sb.append(mode);
        sb.append(", guard=");
        sb.append(guard);
        sb.append(", counting=");
        sb.append(counting);
        sb.append(", seconds=");
        sb.append(seconds);
        sb.append(", remainingSeconds=");
        sb.append(remainingSeconds);
        sb.append(", totalSeconds=");
        sb.append(totalSeconds);
        sb.append(", ledgerSeconds=");
        sb.append(ledgerSeconds);
        sb.append(")");
        return sb.toString();
    }
}
