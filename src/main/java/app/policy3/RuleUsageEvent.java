/*
 * Carries one START, PROGRESS or END report of a session: its planned and used seconds, its day,
 * template version, app scope and sequence number. The constructor assigns every field, then
 * checks ranges and cross-field rules and throws IllegalArgumentException on the first failure.
 * Callers building events from outside data must handle that exception. equals, hashCode and
 * toString cover all thirteen fields.
 */
package app.policy3;

import util.HashUtils;
import v3.j_2;

/** Usage event of a local rule session, validated on construction. */
public final class RuleUsageEvent {
    /**
     * The pattern text is four digits, a dash, two digits, a dash and two digits. The constructor
     * tests usageDate against it through DATE_PATTERN.c.
     */
    public static final D3.g_2 DATE_PATTERN = new D3.g_2("\\d{4}-\\d{2}-\\d{2}");
    public final String sessionId;
    public final EventType type;
    public final String usageDate;
    public final long startedAtEpochMs;
    public final Long endedAtEpochMs;
    public final long plannedSeconds;
    public final long sessionUsedSeconds;
    public final long usedSecondsToday;
    public final Schedule endReason;
    public final long templateVersion;
    public final AppScopeKind accessMode;
    public final String appScopeHash;
    public final long seq;
    public RuleUsageEvent(String sessionId, EventType type, String usageDate, long startedAtEpochMs, Long endedAtEpochMs, long plannedSeconds, long sessionUsedSeconds, long usedSecondsToday, Schedule endReason, long templateVersion, AppScopeKind accessMode, String appScopeHash, long seq) {
        // These five references go through j_2.e. endedAtEpochMs and endReason are left unchecked
        // here because the type switch below decides whether each must be null.
        j_2.e("sessionId", sessionId);
        j_2.e("type", type);
        j_2.e("usageDate", usageDate);
        j_2.e("accessMode", accessMode);
        j_2.e("appScopeHash", appScopeHash);
        // All fields are assigned before any check, but a throw still means no instance reaches
        // the caller.
        this.sessionId = sessionId;
        this.type = type;
        this.usageDate = usageDate;
        this.startedAtEpochMs = startedAtEpochMs;
        this.endedAtEpochMs = endedAtEpochMs;
        this.plannedSeconds = plannedSeconds;
        this.sessionUsedSeconds = sessionUsedSeconds;
        this.usedSecondsToday = usedSecondsToday;
        this.endReason = endReason;
        this.templateVersion = templateVersion;
        this.accessMode = accessMode;
        this.appScopeHash = appScopeHash;
        this.seq = seq;
        // Rejects sessionId when D3.i_2.d1 holds for it or when it is longer than 64 characters.
        if (D3.i_2.d1(sessionId) || sessionId.length() > 64) {
            throw new IllegalArgumentException("invalid sessionId");
        }
        if (!DATE_PATTERN.c(usageDate)) {
            throw new IllegalArgumentException("invalid usageDate");
        }
        // The start time must be above zero, while the second counts, templateVersion and seq only
        // need to be zero or more.
        if (startedAtEpochMs <= 0L) {
            throw new IllegalArgumentException("startedAtEpochMs must be positive");
        }
        if (plannedSeconds < 0L) {
            throw new IllegalArgumentException("plannedSeconds must not be negative");
        }
        if (sessionUsedSeconds < 0L) {
            throw new IllegalArgumentException("sessionUsedSeconds must not be negative");
        }
        if (usedSecondsToday < 0L) {
            throw new IllegalArgumentException("usedSecondsToday must not be negative");
        }
        // Allows up to 300 seconds of overrun. With plannedSeconds 1800, a sessionUsedSeconds of
        // 2100 passes and 2101 throws.
        if (sessionUsedSeconds > plannedSeconds + 5 * 60L) {
            throw new IllegalArgumentException("sessionUsedSeconds exceeds the plan");
        }
        // The day's total may trail this session by at most one second. For example,
        // sessionUsedSeconds 600 needs usedSecondsToday of at least 599.
        if (usedSecondsToday + 1 < sessionUsedSeconds) {
            throw new IllegalArgumentException("usedSecondsToday is smaller than this session");
        }
        if (templateVersion < 0L) {
            throw new IllegalArgumentException("templateVersion must not be negative");
        }
        // Only the length of appScopeHash is capped, at 128 characters; its content is not
        // checked.
        if (appScopeHash.length() > 128) {
            throw new IllegalArgumentException("appScopeHash is too long");
        }
        if (seq < 0L) {
            throw new IllegalArgumentException("seq must not be negative");
        }
        // START and PROGRESS must carry neither an end reason nor an end time. END must carry
        // both, with an end time above zero.
        switch (type) {
            case START:
            case PROGRESS:
                if (this.endReason != null) {
                    throw new IllegalArgumentException("only END carries an end reason");
                }
                if (endedAtEpochMs != null) {
                    throw new IllegalArgumentException("only END carries an end time");
                }
                return;
            case END:
                if (this.endReason == null) {
                    throw new IllegalArgumentException("END needs an end reason");
                }
                // Tests for null first, so the unboxing comparison with 0 never runs on a null
                // value.
                if (endedAtEpochMs == null || endedAtEpochMs <= 0L) {
                    throw new IllegalArgumentException("END needs a positive end time");
                }
                return;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RuleUsageEvent)) return false;
        RuleUsageEvent other = (RuleUsageEvent) obj;
        return j_2.a(sessionId, other.sessionId) && this.type == other.type && j_2.a(usageDate, other.usageDate) && this.startedAtEpochMs == other.startedAtEpochMs && j_2.a(this.endedAtEpochMs, other.endedAtEpochMs) && this.plannedSeconds == other.plannedSeconds && this.sessionUsedSeconds == other.sessionUsedSeconds && this.usedSecondsToday == other.usedSecondsToday && this.endReason == other.endReason && this.templateVersion == other.templateVersion && this.accessMode == other.accessMode && j_2.a(appScopeHash, other.appScopeHash) && this.seq == other.seq;
    }

    public final int hashCode() {
        long startedAt = this.startedAtEpochMs;
        Long endedAt = this.endedAtEpochMs;
        long planned = this.plannedSeconds;
        long sessionUsed = this.sessionUsedSeconds;
        long usedToday = this.usedSecondsToday;
        Schedule schedule = this.endReason;
        long version = this.templateVersion;
        long sequence = this.seq;
        // Hand-expanded 31-multiplier fold in the field order used by equals. Each long folds as
        // its high word xor its low word, and the nullable endedAtEpochMs and endReason add 0 when
        // null.
        int result = HashUtils.combine((this.type.hashCode() + (this.sessionId.hashCode() * 31)) * 31, 31, this.usageDate);
        result = ((result + (int) (startedAt ^ (startedAt >>> 32))) * 31 + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        result = ((((result + (int) (planned ^ (planned >>> 32))) * 31 + (int) (sessionUsed ^ (sessionUsed >>> 32))) * 31 + (int) (usedToday ^ (usedToday >>> 32))) * 31 + (schedule != null ? schedule.hashCode() : 0)) * 31;
        result = HashUtils.combine((this.accessMode.hashCode() + (result + (int) (version ^ (version >>> 32))) * 31) * 31, 31, this.appScopeHash);
        return result + (int) (sequence ^ (sequence >>> 32));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RuleUsageEvent(sessionId=");
        sb.append(this.sessionId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", usageDate=");
        sb.append(this.usageDate);
        sb.append(", startedAtEpochMs=");
        sb.append(this.startedAtEpochMs);
        sb.append(", endedAtEpochMs=");
        sb.append(this.endedAtEpochMs);
        sb.append(", plannedSeconds=");
        sb.append(this.plannedSeconds);
        sb.append(", sessionUsedSeconds=");
        sb.append(this.sessionUsedSeconds);
        sb.append(", usedSecondsToday=");
        sb.append(this.usedSecondsToday);
        sb.append(", endReason=");
        sb.append(this.endReason);
        sb.append(", templateVersion=");
        sb.append(this.templateVersion);
        sb.append(", accessMode=");
        sb.append(this.accessMode);
        sb.append(", appScopeHash=");
        sb.append(this.appScopeHash);
        sb.append(", seq=");
        return HashUtils.appendLongAndClose(sb, this.seq, ")");
    }
}
