/*
 * Holds the device-local quiz session settings as sixteen immutable ints and one boolean: time
 * limits, reward and penalty minutes per difficulty, counts, and an option-shuffle flag. The
 * no-argument constructor supplies a full default set. copy builds a new instance by choosing each
 * field from a seed or an argument according to mask bits. equals and hashCode cover all sixteen
 * values in declaration order.
 */
package app.quiz.catalog;

/**
 * 기기 로컬 문제 세션 설정 집합.
 */
public final class QuizConfig {

    public final int defaultTimeLimitSec;
    public final int minutesPerPoint;
    public final int minCorrectCount;
    public final int maxEarnedMinutes;
    public final boolean shuffleOptions;
    public final int answerDisplaySec;
    public final int pullCount;
    public final int minutesPerQuestion;
    public final int pointsPerQuestion;
    public final int easyRewardMinutes;
    public final int mediumRewardMinutes;
    public final int hardRewardMinutes;
    public final int easyPenaltyMinutes;
    public final int mediumPenaltyMinutes;
    public final int hardPenaltyMinutes;
    public final int minUnlockMinutes;

    /**
     * Stores arguments unchecked, so zero or negative values pass straight through and any range
     * rule belongs to the caller.
     */
    public QuizConfig(
            int defaultTimeLimitSec,
            int minutesPerPoint,
            int minCorrectCount,
            int maxEarnedMinutes,
            boolean shuffleOptions,
            int answerDisplaySec,
            int pullCount,
            int minutesPerQuestion,
            int pointsPerQuestion,
            int easyRewardMinutes,
            int mediumRewardMinutes,
            int hardRewardMinutes,
            int easyPenaltyMinutes,
            int mediumPenaltyMinutes,
            int hardPenaltyMinutes,
            int minUnlockMinutes
    ) {
        this.defaultTimeLimitSec = defaultTimeLimitSec;
        this.minutesPerPoint = minutesPerPoint;
        this.minCorrectCount = minCorrectCount;
        this.maxEarnedMinutes = maxEarnedMinutes;
        this.shuffleOptions = shuffleOptions;
        this.answerDisplaySec = answerDisplaySec;
        this.pullCount = pullCount;
        this.minutesPerQuestion = minutesPerQuestion;
        this.pointsPerQuestion = pointsPerQuestion;
        this.easyRewardMinutes = easyRewardMinutes;
        this.mediumRewardMinutes = mediumRewardMinutes;
        this.hardRewardMinutes = hardRewardMinutes;
        this.easyPenaltyMinutes = easyPenaltyMinutes;
        this.mediumPenaltyMinutes = mediumPenaltyMinutes;
        this.hardPenaltyMinutes = hardPenaltyMinutes;
        this.minUnlockMinutes = minUnlockMinutes;
    }

    /**
     * Defaults in order: 60 s time limit, 5 minutesPerPoint, 1 minCorrectCount, 60
     * maxEarnedMinutes, shuffle on, 3 s answer display, pullCount 5, 5 minutesPerQuestion, 1
     * pointsPerQuestion, rewards 1/2/5 for easy/medium/hard, and every penalty and
     * minUnlockMinutes at 0.
     */
    public QuizConfig() {
        this(
                60,
                5,
                1,
                60,
                true,
                3,
                5,
                5,
                1,
                1,
                2,
                5,
                0,
                0,
                0,
                0
        );
    }

    /**
     * 사본 생성.
     * <p>
     * {@code mask} 비트가 선 항목은 {@code seed} 값을 쓰고, 나머지는 인수 값을 쓴다. pointsPerQuestion 은 비트가 없으면 1,
     * 벌점/최소 해금 항목은 항상 {@code seed} 값을 쓴다.
     */
    public static QuizConfig copy(
            QuizConfig seed,
            int defaultTimeLimitSec,
            int minutesPerPoint,
            int minCorrectCount,
            int maxEarnedMinutes,
            boolean shuffleOptions,
            int answerDisplaySec,
            int pullCount,
            int minutesPerQuestion,
            int easyRewardMinutes,
            int mediumRewardMinutes,
            int hardRewardMinutes,
            int mask) {
        // Each bit from 0x1 to 0x800 selects one field in declaration order. For example, mask
        // 0x41 takes defaultTimeLimitSec and pullCount from seed, takes the other arguments as
        // passed, and sets pointsPerQuestion to 1. The three penalties and minUnlockMinutes have
        // no argument and are always copied from seed, so copy alone cannot change them.
        return new QuizConfig(
                (mask & 0x1) != 0 ? seed.defaultTimeLimitSec : defaultTimeLimitSec,
                (mask & 0x2) != 0 ? seed.minutesPerPoint : minutesPerPoint,
                (mask & 0x4) != 0 ? seed.minCorrectCount : minCorrectCount,
                (mask & 0x8) != 0 ? seed.maxEarnedMinutes : maxEarnedMinutes,
                (mask & 0x10) != 0 ? seed.shuffleOptions : shuffleOptions,
                (mask & 0x20) != 0 ? seed.answerDisplaySec : answerDisplaySec,
                (mask & 0x40) != 0 ? seed.pullCount : pullCount,
                (mask & 0x80) != 0 ? seed.minutesPerQuestion : minutesPerQuestion,
                (mask & 0x100) != 0 ? seed.pointsPerQuestion : 1,
                (mask & 0x200) != 0 ? seed.easyRewardMinutes : easyRewardMinutes,
                (mask & 0x400) != 0 ? seed.mediumRewardMinutes : mediumRewardMinutes,
                (mask & 0x800) != 0 ? seed.hardRewardMinutes : hardRewardMinutes,
                seed.easyPenaltyMinutes,
                seed.mediumPenaltyMinutes,
                seed.hardPenaltyMinutes,
                seed.minUnlockMinutes
        );
    }

    @Override public String toString() {
        return "QuizConfig(defaultTimeLimitSec=" + defaultTimeLimitSec
                + ", minutesPerPoint=" + minutesPerPoint
                + ", minCorrectCount=" + minCorrectCount
                + ", maxEarnedMinutes=" + maxEarnedMinutes
                + ", shuffleOptions=" + shuffleOptions
                + ", answerDisplaySec=" + answerDisplaySec
                + ", pullCount=" + pullCount
                + ", minutesPerQuestion=" + minutesPerQuestion
                + ", pointsPerQuestion=" + pointsPerQuestion
                + ", easyRewardMinutes=" + easyRewardMinutes
                + ", mediumRewardMinutes=" + mediumRewardMinutes
                + ", hardRewardMinutes=" + hardRewardMinutes
                + ", easyPenaltyMinutes=" + easyPenaltyMinutes
                + ", mediumPenaltyMinutes=" + mediumPenaltyMinutes
                + ", hardPenaltyMinutes=" + hardPenaltyMinutes
                + ", minUnlockMinutes=" + minUnlockMinutes + ")";
    }

    /**
     * Integer.hashCode returns the int itself, so this equals plain 31-based accumulation of the
     * raw values.
     */
    @Override public int hashCode() {
        // 필드 순서대로 31 곱셈 누적 — 16개 필드.
        int r = Integer.hashCode(defaultTimeLimitSec);
        r = 31 * r + Integer.hashCode(minutesPerPoint);
        r = 31 * r + Integer.hashCode(minCorrectCount);
        r = 31 * r + Integer.hashCode(maxEarnedMinutes);
        r = 31 * r + Boolean.hashCode(shuffleOptions);
        r = 31 * r + Integer.hashCode(answerDisplaySec);
        r = 31 * r + Integer.hashCode(pullCount);
        r = 31 * r + Integer.hashCode(minutesPerQuestion);
        r = 31 * r + Integer.hashCode(pointsPerQuestion);
        r = 31 * r + Integer.hashCode(easyRewardMinutes);
        r = 31 * r + Integer.hashCode(mediumRewardMinutes);
        r = 31 * r + Integer.hashCode(hardRewardMinutes);
        r = 31 * r + Integer.hashCode(easyPenaltyMinutes);
        r = 31 * r + Integer.hashCode(mediumPenaltyMinutes);
        r = 31 * r + Integer.hashCode(hardPenaltyMinutes);
        r = 31 * r + Integer.hashCode(minUnlockMinutes);
        return r;
    }

    /**
     * A null or foreign-type argument returns false through the instanceof test. All comparisons
     * are primitive ==, so no field needs a null guard.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizConfig)) return false;
        QuizConfig that = (QuizConfig) o;
        return defaultTimeLimitSec == that.defaultTimeLimitSec
                && minutesPerPoint == that.minutesPerPoint
                && minCorrectCount == that.minCorrectCount
                && maxEarnedMinutes == that.maxEarnedMinutes
                && shuffleOptions == that.shuffleOptions
                && answerDisplaySec == that.answerDisplaySec
                && pullCount == that.pullCount
                && minutesPerQuestion == that.minutesPerQuestion
                && pointsPerQuestion == that.pointsPerQuestion
                && easyRewardMinutes == that.easyRewardMinutes
                && mediumRewardMinutes == that.mediumRewardMinutes
                && hardRewardMinutes == that.hardRewardMinutes
                && easyPenaltyMinutes == that.easyPenaltyMinutes
                && mediumPenaltyMinutes == that.mediumPenaltyMinutes
                && hardPenaltyMinutes == that.hardPenaltyMinutes
                && minUnlockMinutes == that.minUnlockMinutes;
    }
}
