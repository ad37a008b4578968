/*
 * Holds one immutable snapshot of a remote quiz setting for a device, pairing the values pushed
 * down with three version counters and an upload flag. Every field is set once in the constructor
 * and never reassigned. equals, hashCode and toString all read every field, so two snapshots are
 * equal only when all of them match. pointsPerQuestion is not a field but a constant 1 folded into
 * hashCode and toString, so it never makes two instances differ.
 */
package app.quiz.catalog;

import org.json.JSONObject;

/**
 * 부모앱 원격 문제 설정과 자녀폰에 반영된 상태를 함께 담는 read 모델입니다.
 * <p>
 * {@code sessionConfig} 는 서버 설정 스냅샷이며 {@code null} 일 수 있다.
 */
public final class RemoteQuizConfig {

    /**
     * Must be non-null, because hashCode and equals call its methods directly without a null
     * guard.
     */
    public final String deviceNo;
    /**
     * Boxed, so it may be null; hashCode contributes 0 for a null familyId instead of calling its
     * hashCode.
     */
    public final Long   familyId;
    public final boolean enabled;
    /**
     * Must be non-null for hashCode to return. equals compares it by reference with ==, not with
     * equals.
     */
    public final SourceKind source;
    public final int  pullCount;
    public final int  minutesPerQuestion;
    public final int  defaultTimeLimitSec;
    public final int  answerDisplaySec;
    public final boolean shuffleOptions;
    public final int  maxEarnedMinutes;
    public final QuizAnswerScope scope;
    /**
     * Stored separately from scope, so a snapshot with scope null and scopeProvided true is a
     * distinct state that equals and hashCode both tell apart.
     */
    public final boolean scopeProvided;
    /**
     * May be null; hashCode then contributes 0 for it. The constructor stores the caller's
     * reference as given, so later changes to that JSONObject show through this snapshot.
     */
    public final JSONObject sessionConfig;
    /**
     * version, appliedVersion and localVersion are kept as three independent counters; equality
     * requires all three to match.
     */
    public final long version;
    public final long appliedVersion;
    public final long localVersion;
    public final boolean localUploaded;
    /**
     * Must be non-null, like deviceNo, because both hashCode and equals call its methods directly.
     */
    public final String reportSource;

    // 문항당 점수는 항상 1 이다.
    private static final int pointsPerQuestion = 1;
    public RemoteQuizConfig(
            String deviceNo,
            Long   familyId,
            boolean enabled,
            SourceKind source,
            int  pullCount,
            int  minutesPerQuestion,
            int  defaultTimeLimitSec,
            int  answerDisplaySec,
            boolean shuffleOptions,
            int  maxEarnedMinutes,
            QuizAnswerScope scope,
            boolean scopeProvided,
            JSONObject sessionConfig,
            long version,
            long appliedVersion,
            long localVersion,
            boolean localUploaded,
            String reportSource
    ) {
        // Assignments only, with no validation or defaulting, so any range rule on counts or
        // seconds has to be kept by the caller.
        this.deviceNo            = deviceNo;
        this.familyId            = familyId;
        this.enabled             = enabled;
        this.source              = source;
        this.pullCount           = pullCount;
        this.minutesPerQuestion  = minutesPerQuestion;
        this.defaultTimeLimitSec = defaultTimeLimitSec;
        this.answerDisplaySec    = answerDisplaySec;
        this.shuffleOptions      = shuffleOptions;
        this.maxEarnedMinutes    = maxEarnedMinutes;
        this.scope               = scope;
        this.scopeProvided       = scopeProvided;
        this.sessionConfig       = sessionConfig;
        this.version             = version;
        this.appliedVersion      = appliedVersion;
        this.localVersion        = localVersion;
        this.localUploaded       = localUploaded;
        this.reportSource        = reportSource;
    }

    @Override public String toString() {
        return "RemoteQuizConfig(deviceNo=" + deviceNo + ", familyId=" + familyId
                + ", enabled=" + enabled + ", source=" + source + ", pullCount=" + pullCount
                + ", minutesPerQuestion=" + minutesPerQuestion + ", pointsPerQuestion="
                + pointsPerQuestion + ", defaultTimeLimitSec=" + defaultTimeLimitSec
                + ", answerDisplaySec=" + answerDisplaySec + ", shuffleOptions=" + shuffleOptions
                + ", maxEarnedMinutes=" + maxEarnedMinutes + ", scope=" + scope
                + ", scopeProvided=" + scopeProvided + ", sessionConfig=" + sessionConfig
                + ", version=" + version + ", appliedVersion=" + appliedVersion
                + ", localVersion=" + localVersion + ", localUploaded=" + localUploaded
                + ", reportSource=" + reportSource + ")";
    }

    /**
     * Starts from deviceNo and multiplies by 31 before adding each later field; int overflow
     * simply wraps. The constant pointsPerQuestion term shifts every hash by the same amount
     * without separating instances.
     */
    @Override public int hashCode() {
        // 필드 선언 순서대로 31 곱셈 누적.
        int result = deviceNo.hashCode();
        result = 31 * result + (familyId != null ? familyId.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(enabled);
        result = 31 * result + source.hashCode();
        result = 31 * result + pullCount;
        result = 31 * result + minutesPerQuestion;
        result = 31 * result + pointsPerQuestion;
        result = 31 * result + defaultTimeLimitSec;
        result = 31 * result + answerDisplaySec;
        result = 31 * result + Boolean.hashCode(shuffleOptions);
        result = 31 * result + maxEarnedMinutes;
        result = 31 * result + (scope != null ? scope.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(scopeProvided);
        result = 31 * result + ((sessionConfig != null) ? sessionConfig.hashCode() : 0);
        result = 31 * result + Long.hashCode(version);
        result = 31 * result + Long.hashCode(appliedVersion);
        result = 31 * result + Long.hashCode(localVersion);
        result = 31 * result + Boolean.hashCode(localUploaded);
        result = 31 * result + reportSource.hashCode();
        return result;
    }

    /**
     * A null or foreign-type argument returns false through the instanceof test. pointsPerQuestion
     * is left out here because it is a shared constant.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteQuizConfig)) return false;
        RemoteQuizConfig that = (RemoteQuizConfig) o;
        return deviceNo.equals(that.deviceNo)
                && v3.j_2.a(familyId, that.familyId)
                && enabled == that.enabled
                && source == that.source
                && pullCount == that.pullCount
                && minutesPerQuestion == that.minutesPerQuestion
                && defaultTimeLimitSec == that.defaultTimeLimitSec
                && answerDisplaySec == that.answerDisplaySec
                && shuffleOptions == that.shuffleOptions
                && maxEarnedMinutes == that.maxEarnedMinutes
                && v3.j_2.a(scope, that.scope)
                && scopeProvided == that.scopeProvided
                && v3.j_2.a(sessionConfig, that.sessionConfig)
                && version == that.version
                && appliedVersion == that.appliedVersion
                && localVersion == that.localVersion
                && localUploaded == that.localUploaded
                && reportSource.equals(that.reportSource);
    }
}
