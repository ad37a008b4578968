/*
 * Immutable snapshot that BallView draws. It holds the seconds shown as text, the remaining and
 * total seconds that size the progress arc, and a binding mode. equals, hashCode and toString
 * cover all four fields in the same order, so equal states hash alike.
 */
package app.policy;

import app.hashing.HashUtils;
import app.policy3.BindingMode;
import app.quiz.catalog.ActionNext;
import v3.Intrinsics;

public final class BallState {
    /**
     * Shown by BallView as whole seconds, with negative values drawn as 0.
     */
    public final long seconds;
    /**
     * Divided by min(30, totalSeconds) in BallView to get the arc fraction.
     */
    public final long remainingSeconds;
    public final long totalSeconds;
    public final BindingMode mode;

    public BallState(BindingMode bindingMode, long seconds, long remainingSeconds, long totalSeconds) {
        Intrinsics.checkNotNullParameter("mode", bindingMode);
        this.mode = bindingMode;
        this.seconds = seconds;
        this.remainingSeconds = remainingSeconds;
        this.totalSeconds = totalSeconds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BallState)) {
            return false;
        }
        BallState ballState = (BallState) other;
        if (this.mode != ballState.mode) {
            return false;
        }
        if (this.seconds != ballState.seconds) {
            return false;
        }
        if (this.remainingSeconds != ballState.remainingSeconds) {
            return false;
        }
        return this.totalSeconds == ballState.totalSeconds;
    }

    /**
     * Starts from the mode hash, then folds in each long by XOR of its high and low halves with 31
     * as the multiplier; mode must be non-null here.
     */
    public final int hashCode() {
        int hashCode = this.mode.hashCode() * 31;
        long secondsValue = this.seconds;
        int withSeconds = (hashCode + ((int) (secondsValue ^ (secondsValue >>> 32)))) * 31;
        long remaining = this.remainingSeconds;
        int withRemaining = (withSeconds + ((int) (remaining ^ (remaining >>> 32)))) * 31;
        long total = this.totalSeconds;
        return withRemaining + ((int) (total ^ (total >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BallState(mode=");
        sb.append(this.mode);
        sb.append(", seconds=");
        sb.append(this.seconds);
        ActionNext.appendLabeled(sb, ", remainingSeconds=", this.remainingSeconds, ", totalSeconds=");
        // totalSeconds and the closing parenthesis are appended through HashUtils.appendAndFinish.
        return HashUtils.appendAndFinish(sb, this.totalSeconds, ")");
    }
}
