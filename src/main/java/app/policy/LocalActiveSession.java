/*
 * Immutable record of a local session: its plan, seconds left, start time, usage date, wall-clock
 * deadline and pause time. copy builds a changed version, and isPaused reads the pause time.
 * equals, hashCode and toString all cover the same six fields, so equal sessions hash alike.
 */
package app.policy;

import app.hashing.HashUtils;
import app.policy3.PlanSpec;
import app.quiz.catalog.ActionNext;
import v3.Intrinsics;

public final class LocalActiveSession {
    public final long startedAtEpochMs;
    public final String usageDate;
    public final long wallDeadlineEpochMs;
    /**
     * A value above 0 marks the session as paused; 0 or a negative value means running.
     */
    public final long pausedAtEpochMs;
    public final PlanSpec plan;
    public final long remainingSeconds;

    public LocalActiveSession(PlanSpec planSpec, long remainingSeconds, long startedAtEpochMs, String usageDate, long wallDeadlineEpochMs, long pausedAtEpochMs) {
        Intrinsics.checkNotNullParameter("usageDate", usageDate);
        this.plan = planSpec;
        this.remainingSeconds = remainingSeconds;
        this.startedAtEpochMs = startedAtEpochMs;
        this.usageDate = usageDate;
        this.wallDeadlineEpochMs = wallDeadlineEpochMs;
        this.pausedAtEpochMs = pausedAtEpochMs;
    }

    /** Copies the session; bits 2 and 32 of mask keep the current remaining seconds and pause time. */
    public static LocalActiveSession copy(LocalActiveSession localActiveSession, long remainingSeconds, long pausedAtEpochMs, int mask) {
        PlanSpec planSpec = localActiveSession.plan;
        // Example: copy(s, 0, 500, 2) keeps s.remainingSeconds and sets pausedAtEpochMs to 500;
        // with mask 34 both come from s and the copy equals s.
        if ((mask & 2) != 0) {
            remainingSeconds = localActiveSession.remainingSeconds;
        }
        long newRemainingSeconds = remainingSeconds;
        // Plan, start time, usage date and deadline always come from the source; only the two
        // arguments can change.
        long startedAtEpochMs = localActiveSession.startedAtEpochMs;
        String usageDate = localActiveSession.usageDate;
        long wallDeadlineEpochMs = localActiveSession.wallDeadlineEpochMs;
        if ((mask & 32) != 0) {
            pausedAtEpochMs = localActiveSession.pausedAtEpochMs;
        }
        localActiveSession.getClass();
        Intrinsics.checkNotNullParameter("plan", planSpec);
        Intrinsics.checkNotNullParameter("usageDate", usageDate);
        return new LocalActiveSession(planSpec, newRemainingSeconds, startedAtEpochMs, usageDate, wallDeadlineEpochMs, pausedAtEpochMs);
    }

    public final boolean isPaused() {
        return this.pausedAtEpochMs > 0;
    }

    /**
     * Compares plan and usage date by value and the four longs exactly, matching the fields that
     * hashCode mixes in.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalActiveSession)) {
            return false;
        }
        LocalActiveSession localActiveSession = (LocalActiveSession) other;
        if (!Intrinsics.areEqual(this.plan, localActiveSession.plan)) {
            return false;
        }
        if (this.remainingSeconds != localActiveSession.remainingSeconds) {
            return false;
        }
        if (this.startedAtEpochMs != localActiveSession.startedAtEpochMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageDate, localActiveSession.usageDate)) {
            return false;
        }
        if (this.wallDeadlineEpochMs != localActiveSession.wallDeadlineEpochMs) {
            return false;
        }
        return this.pausedAtEpochMs == localActiveSession.pausedAtEpochMs;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain, with each long folded to an int by XOR of its high
        // and low halves; plan must be non-null, since its hashCode is called directly.
        int hashCode = this.plan.hashCode() * 31;
        long remaining = this.remainingSeconds;
        int withRemaining = (hashCode + ((int) (remaining ^ (remaining >>> 32)))) * 31;
        long startedAt = this.startedAtEpochMs;
        // usageDate enters through HashUtils.mixHash at this point, between the start time and the
        // deadline, in the same order as equals.
        int withDate = HashUtils.mixHash((withRemaining + ((int) (startedAt ^ (startedAt >>> 32)))) * 31, 31, this.usageDate);
        long wallDeadline = this.wallDeadlineEpochMs;
        int withDeadline = (withDate + ((int) (wallDeadline ^ (wallDeadline >>> 32)))) * 31;
        long pausedAt = this.pausedAtEpochMs;
        return withDeadline + ((int) (pausedAt ^ (pausedAt >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalActiveSession(plan=");
        sb.append(this.plan);
        sb.append(", remainingSeconds=");
        sb.append(this.remainingSeconds);
        // The start time and the usage-date label are written through ActionNext.appendLabeled.
        ActionNext.appendLabeled(sb, ", startedAtEpochMs=", this.startedAtEpochMs, ", usageDate=");
        sb.append(this.usageDate);
        sb.append(", wallDeadlineEpochMs=");
        sb.append(this.wallDeadlineEpochMs);
        sb.append(", pausedAtEpochMs=");
        sb.append(this.pausedAtEpochMs);
        sb.append(")");
        return sb.toString();
    }
}
