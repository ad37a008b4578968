/*
 * Immutable record of a remote request to start a session. It holds the duration, expected epoch,
 * requested and allowed packages, access mode, rest time, record id, channel and deadline, plus
 * the label, name and icon URL shown with it. copy rebuilds it with a new record id and channel,
 * and can also change the deadline and display fields. equals, hashCode and toString cover all
 * twelve fields.
 */
package app.policy;

import java.util.Set;

import app.hashing.HashUtils;
import app.policy3.AccessScope;
import app.home.PrefsUtils;
import app.quiz.catalog.ActionNext;
import v3.Intrinsics;

public final class PendingRemoteStart {
    public final long durationSeconds;
    public final long expectedEpoch;
    /**
     * hashCode maps a null set to 0; it is the only field treated there as possibly null.
     */
    public final Set requestedScope;
    public final AccessScope accessMode;
    public final Set allowedPackages;
    public final long restAfterSeconds;
    public final int recordId;
    /**
     * Either MQTT or GRANT; compared by identity in equals, which is sound for enum constants.
     */
    public final SourceChannel source;
    public final long deadlineEpochMs;
    public final String validUntilLabel;
    public final String userName;
    public final String userIconUrl;

    public PendingRemoteStart(long durationSeconds, long expectedEpoch, Set requestedScope, AccessScope accessScope, Set allowedPackages, long restAfterSeconds, int recordId, SourceChannel sourceChannel, long deadlineEpochMs, String validUntilLabel, String userName, String userIconUrl) {
        // Only validUntilLabel goes through a not-null check here; the other reference fields are
        // stored as given.
        Intrinsics.checkNotNullParameter("validUntilLabel", validUntilLabel);
        this.durationSeconds = durationSeconds;
        this.expectedEpoch = expectedEpoch;
        this.requestedScope = requestedScope;
        this.accessMode = accessScope;
        this.allowedPackages = allowedPackages;
        this.restAfterSeconds = restAfterSeconds;
        this.recordId = recordId;
        this.source = sourceChannel;
        this.deadlineEpochMs = deadlineEpochMs;
        this.validUntilLabel = validUntilLabel;
        this.userName = userName;
        this.userIconUrl = userIconUrl;
    }

    /** Copies the request; bits 0x100 to 0x800 of mask keep the current deadline, label, user name and icon. */
    public static PendingRemoteStart copy(PendingRemoteStart pendingRemoteStart, int recordId, SourceChannel sourceChannel, long deadlineEpochMs, String validUntilLabel, String userName, String userIconUrl, int mask) {
        // The first six fields always come from the source object, while recordId and source
        // always come from the arguments; no mask bit keeps them.
        long durationSeconds = pendingRemoteStart.durationSeconds;
        long expectedEpoch = pendingRemoteStart.expectedEpoch;
        Set requestedScope = pendingRemoteStart.requestedScope;
        AccessScope accessScope = pendingRemoteStart.accessMode;
        Set allowedPackages = pendingRemoteStart.allowedPackages;
        long restAfterSeconds = pendingRemoteStart.restAfterSeconds;
        // Each of bits 256, 512, 1024 and 2048 picks the source's value over the argument.
        // Example: mask 768 keeps the deadline and label but takes the new user name and icon URL.
        long newDeadline = (mask & 256) != 0 ? pendingRemoteStart.deadlineEpochMs : deadlineEpochMs;
        String newLabel = (mask & 512) != 0 ? pendingRemoteStart.validUntilLabel : validUntilLabel;
        String newUserName = (mask & 1024) != 0 ? pendingRemoteStart.userName : userName;
        String newIconUrl = (mask & 2048) != 0 ? pendingRemoteStart.userIconUrl : userIconUrl;
        // These checks apply to the values chosen after masking, not to the raw arguments.
        Intrinsics.checkNotNullParameter("source", sourceChannel);
        Intrinsics.checkNotNullParameter("validUntilLabel", newLabel);
        Intrinsics.checkNotNullParameter("userName", newUserName);
        Intrinsics.checkNotNullParameter("userIconUrl", newIconUrl);
        return new PendingRemoteStart(durationSeconds, expectedEpoch, requestedScope, accessScope, allowedPackages, restAfterSeconds, recordId, sourceChannel, newDeadline, newLabel, newUserName, newIconUrl);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingRemoteStart)) {
            return false;
        }
        PendingRemoteStart pendingRemoteStart = (PendingRemoteStart) other;
        if (this.durationSeconds != pendingRemoteStart.durationSeconds) {
            return false;
        }
        if (this.expectedEpoch != pendingRemoteStart.expectedEpoch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedScope, pendingRemoteStart.requestedScope)) {
            return false;
        }
        // accessMode and source are compared by identity; the sets and strings are compared by
        // value.
        if (this.accessMode != pendingRemoteStart.accessMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedPackages, pendingRemoteStart.allowedPackages)) {
            return false;
        }
        if (this.restAfterSeconds != pendingRemoteStart.restAfterSeconds) {
            return false;
        }
        if (this.recordId != pendingRemoteStart.recordId) {
            return false;
        }
        if (this.source != pendingRemoteStart.source) {
            return false;
        }
        if (this.deadlineEpochMs != pendingRemoteStart.deadlineEpochMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validUntilLabel, pendingRemoteStart.validUntilLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, pendingRemoteStart.userName)) {
            return false;
        }
        return Intrinsics.areEqual(this.userIconUrl, pendingRemoteStart.userIconUrl);
    }

    public final int hashCode() {
        long duration = this.durationSeconds;
        long epoch = this.expectedEpoch;
        Set scope = this.requestedScope;
        // Starts from the duration, then folds in the epoch and requestedScope; each long is
        // reduced by XOR of its two 32-bit halves.
        int withScope = ((((int) (duration ^ (duration >>> 32))) * 31 + ((int) (epoch ^ (epoch >>> 32)))) * 31 + (scope == null ? 0 : scope.hashCode())) * 31;
        // accessMode, allowedPackages, source and userIconUrl have their hashCode called directly,
        // so they must be non-null here.
        int withMode = (this.accessMode.hashCode() + withScope) * 31;
        int withPackages = (this.allowedPackages.hashCode() + withMode) * 31;
        long restAfter = this.restAfterSeconds;
        int withRecord = ((withPackages + ((int) (restAfter ^ (restAfter >>> 32)))) * 31 + this.recordId) * 31;
        int withSource = (this.source.hashCode() + withRecord) * 31;
        long deadline = this.deadlineEpochMs;
        // The deadline fold lists its halves in the other order, which gives the same int; the
        // label and user name enter through HashUtils.mixHash.
        int withNames = HashUtils.mixHash(HashUtils.mixHash((withSource + ((int) ((deadline >>> 32) ^ deadline))) * 31, 31, this.validUntilLabel), 31, this.userName);
        return this.userIconUrl.hashCode() + withNames;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingRemoteStart(durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", expectedEpoch=");
        sb.append(this.expectedEpoch);
        sb.append(", requestedScope=");
        sb.append(this.requestedScope);
        sb.append(", accessMode=");
        sb.append(this.accessMode);
        sb.append(", allowedPackages=");
        sb.append(this.allowedPackages);
        ActionNext.appendLabeled(sb, ", restAfterSeconds=", this.restAfterSeconds, ", recordId=");
        sb.append(this.recordId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", deadlineEpochMs=");
        sb.append(this.deadlineEpochMs);
        sb.append(", validUntilLabel=");
        sb.append(this.validUntilLabel);
        // userName and userIconUrl are appended with their labels through PrefsUtils.appendAll.
        PrefsUtils.appendAll(sb, ", userName=", this.userName, ", userIconUrl=", this.userIconUrl);
        sb.append(")");
        return sb.toString();
    }
}
