/*
 * Immutable snapshot of a local session's timing and scope. It holds total and remaining seconds,
 * deadlines and a pause time in epoch milliseconds, its day, template version and rest length, two
 * flags, activation, access scope and allowed packages. The constructor stores all sixteen values
 * without checks, so any relation between them is up to whoever builds the snapshot. equals,
 * hashCode and toString each cover every field in declaration order, so two snapshots are equal
 * only when all sixteen match.
 */
package app.policy3;

import java.util.Set;
import util.HashUtils;
import v3.j_2;

public final class SavedLocalSession {
    public final long totalSeconds;
    public final long remainingSeconds;
    public final LimitKind endReason;
    public final String sessionId;
    public final long templateVersion;
    public final long restAfterSeconds;
    public final long startedAtEpochMs;
    public final String usageDate;
    public final long deadlineEpochMs;
    public final long wallDeadlineEpochMs;
    public final long pausedAtEpochMs;
    public final boolean reportUsage;
    public final boolean startedLocally;
    public final ActivationKind activation;
    public final AccessScope accessMode;
    /**
     * A raw Set. equals compares it through j_2.a and hashCode takes its hashCode, so the
     * elements' own equality decides both.
     */
    public final Set allowedPackages;


    /**
     * Parameters follow field order. Many adjacent parameters are longs, so swapping two of them,
     * such as deadlineEpochMs and wallDeadlineEpochMs, still compiles.
     */
    public SavedLocalSession(long totalSeconds, long remainingSeconds, LimitKind endReason, String sessionId, long templateVersion, long restAfterSeconds, long startedAtEpochMs, String usageDate, long deadlineEpochMs, long wallDeadlineEpochMs, long pausedAtEpochMs, boolean reportUsage, boolean startedLocally, ActivationKind activation, AccessScope accessMode, Set allowedPackages) {
        this.totalSeconds = totalSeconds;
        this.remainingSeconds = remainingSeconds;
        this.endReason = endReason;
        this.sessionId = sessionId;
        this.templateVersion = templateVersion;
        this.restAfterSeconds = restAfterSeconds;
        this.startedAtEpochMs = startedAtEpochMs;
        this.usageDate = usageDate;
        this.deadlineEpochMs = deadlineEpochMs;
        this.wallDeadlineEpochMs = wallDeadlineEpochMs;
        this.pausedAtEpochMs = pausedAtEpochMs;
        this.reportUsage = reportUsage;
        this.startedLocally = startedLocally;
        this.activation = activation;
        this.accessMode = accessMode;
        this.allowedPackages = allowedPackages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedLocalSession)) {
            return false;
        }
        SavedLocalSession other = (SavedLocalSession) obj;
        // Primitives and enums compare with ==, while sessionId, usageDate and allowedPackages go
        // through j_2.a.
        return this.totalSeconds == other.totalSeconds && this.remainingSeconds == other.remainingSeconds && this.endReason == other.endReason && j_2.a(this.sessionId, other.sessionId) && this.templateVersion == other.templateVersion && this.restAfterSeconds == other.restAfterSeconds && this.startedAtEpochMs == other.startedAtEpochMs && j_2.a(this.usageDate, other.usageDate) && this.deadlineEpochMs == other.deadlineEpochMs && this.wallDeadlineEpochMs == other.wallDeadlineEpochMs && this.pausedAtEpochMs == other.pausedAtEpochMs && this.reportUsage == other.reportUsage && this.startedLocally == other.startedLocally && this.activation == other.activation && this.accessMode == other.accessMode && j_2.a(this.allowedPackages, other.allowedPackages);
    }

    public final int hashCode() {
        // Hand-expanded fold: each long contributes its high 32 bits xor its low 32 bits. Each
        // boolean adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        // With reportUsage true, for instance, the running value gains 1231 before the next
        // multiply by 31.
        int hashCode = HashUtils.combine((this.endReason.hashCode() + (((int) (this.totalSeconds ^ (this.totalSeconds >>> 32))) * 31 + ((int) (this.remainingSeconds ^ (this.remainingSeconds >>> 32)))) * 31) * 31, 31, this.sessionId);
        int combineHashes = HashUtils.combine((((hashCode + (int) (this.templateVersion ^ (this.templateVersion >>> 32))) * 31 + (int) (this.restAfterSeconds ^ (this.restAfterSeconds >>> 32))) * 31 + (int) (this.startedAtEpochMs ^ (this.startedAtEpochMs >>> 32))) * 31, 31, this.usageDate);
        int result = (((((combineHashes + (int) (this.deadlineEpochMs ^ (this.deadlineEpochMs >>> 32))) * 31 + (int) (this.wallDeadlineEpochMs ^ (this.wallDeadlineEpochMs >>> 32))) * 31 + (int) (this.pausedAtEpochMs ^ (this.pausedAtEpochMs >>> 32))) * 31 + (this.reportUsage ? 1231 : 1237)) * 31 + (this.startedLocally ? 1231 : 1237)) * 31;
        // activation, accessMode and allowedPackages, like endReason above, are used directly, so
        // hashCode needs all four to be non-null. sessionId and usageDate go through
        // HashUtils.combine instead.
        result = (this.activation.hashCode() + result) * 31;
        result = (this.accessMode.hashCode() + result) * 31;
        return this.allowedPackages.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedLocalSession(totalSeconds=");
        sb.append(this.totalSeconds);
        sb.append(", remainingSeconds=");
        sb.append(this.remainingSeconds);
        sb.append(", endReason=");
        sb.append(this.endReason);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", templateVersion=");
        sb.append(this.templateVersion);
        sb.append(", restAfterSeconds=");
        sb.append(this.restAfterSeconds);
        sb.append(", startedAtEpochMs=");
        sb.append(this.startedAtEpochMs);
        sb.append(", usageDate=");
        sb.append(this.usageDate);
        sb.append(", deadlineEpochMs=");
        sb.append(this.deadlineEpochMs);
        sb.append(", wallDeadlineEpochMs=");
        sb.append(this.wallDeadlineEpochMs);
        sb.append(", pausedAtEpochMs=");
        sb.append(this.pausedAtEpochMs);
        sb.append(", reportUsage=");
        sb.append(this.reportUsage);
        sb.append(", startedLocally=");
        sb.append(this.startedLocally);
        sb.append(", activation=");
        sb.append(this.activation);
        sb.append(", accessMode=");
        sb.append(this.accessMode);
        sb.append(", allowedPackages=");
        sb.append(this.allowedPackages);
        sb.append(')');
        return sb.toString();
    }
}
