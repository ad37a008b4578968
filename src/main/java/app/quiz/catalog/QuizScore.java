/*
 * Immutable result record of ten integers and flags: correct count, gross, penalty, net, capped,
 * threshold and earned minute values, the required correct count, and two reached flags. It only
 * holds values, and nothing here derives one field from another, so the caller must supply them
 * consistent with each other. equals, hashCode and toString each walk the fields in constructor
 * order.
 */
package app.quiz.catalog;

public final class QuizScore {
    public final int cappedMinutes;
    public final int correctCount;
    public final boolean correctGateReached;
    public final int earnedMinutes;
    public final int grossMinutes;
    public final int netMinutes;
    public final int penaltyMinutes;
    public final int requiredCorrectCount;
    public final int thresholdMinutes;
    public final boolean unlockReached;

    /**
     * Values are stored as given with no range checks, so negative or mismatched numbers are kept
     * unchanged.
     */
    public QuizScore(int correctCount, int grossMinutes, int penaltyMinutes, int netMinutes, int cappedMinutes, int thresholdMinutes, int requiredCorrectCount, boolean correctGateReached, boolean unlockReached, int earnedMinutes) {
        this.correctCount = correctCount;
        this.grossMinutes = grossMinutes;
        this.penaltyMinutes = penaltyMinutes;
        this.netMinutes = netMinutes;
        this.cappedMinutes = cappedMinutes;
        this.thresholdMinutes = thresholdMinutes;
        this.requiredCorrectCount = requiredCorrectCount;
        this.correctGateReached = correctGateReached;
        this.unlockReached = unlockReached;
        this.earnedMinutes = earnedMinutes;
    }

    /**
     * All ten fields are primitives, so equality is a plain != test field by field, returning
     * false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizScore)) {
            return false;
        }
        QuizScore quizScore = (QuizScore) obj;
        if (this.correctCount != quizScore.correctCount) {
            return false;
        }
        if (this.grossMinutes != quizScore.grossMinutes) {
            return false;
        }
        if (this.penaltyMinutes != quizScore.penaltyMinutes) {
            return false;
        }
        if (this.netMinutes != quizScore.netMinutes) {
            return false;
        }
        if (this.cappedMinutes != quizScore.cappedMinutes) {
            return false;
        }
        if (this.thresholdMinutes != quizScore.thresholdMinutes) {
            return false;
        }
        if (this.requiredCorrectCount != quizScore.requiredCorrectCount) {
            return false;
        }
        if (this.correctGateReached != quizScore.correctGateReached) {
            return false;
        }
        if (this.unlockReached != quizScore.unlockReached) {
            return false;
        }
        if (this.earnedMinutes != quizScore.earnedMinutes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An h * 31 + field chain that starts from correctCount, with each boolean contributing
        // 1231 or 1237. Example: two scores that differ only in correctGateReached differ in hash
        // by (1237 - 1231) * 31 * 31 = 5766, because two more fields follow it in the chain.
        return (((((((((((((((((this.correctCount * 31) + this.grossMinutes) * 31) + this.penaltyMinutes) * 31) + this.netMinutes) * 31) + this.cappedMinutes) * 31) + this.thresholdMinutes) * 31) + this.requiredCorrectCount) * 31) + (this.correctGateReached ? 1231 : 1237)) * 31) + (this.unlockReached ? 1231 : 1237)) * 31) + this.earnedMinutes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ActionNext.newIntBuilder(this.correctCount, "QuizScore(correctCount=", this.grossMinutes, ", grossMinutes=", ", penaltyMinutes=");
        ActionNext.appendIntPair(sb, this.penaltyMinutes, ", netMinutes=", this.netMinutes, ", cappedMinutes=");
        ActionNext.appendIntPair(sb, this.cappedMinutes, ", thresholdMinutes=", this.thresholdMinutes, ", requiredCorrectCount=");
        // From requiredCorrectCount onward, each label and value is appended directly, and the
        // closing parenthesis comes last.
        sb.append(this.requiredCorrectCount);
        sb.append(", correctGateReached=");
        sb.append(this.correctGateReached);
        sb.append(", unlockReached=");
        sb.append(this.unlockReached);
        sb.append(", earnedMinutes=");
        sb.append(this.earnedMinutes);
        sb.append(")");
        return sb.toString();
    }
}
