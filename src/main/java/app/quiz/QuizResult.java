/*
 * Immutable value holding the outcome of one graded answer: whether it was correct or timed out,
 * the index of the right option, an explanation, a running correct count and the minutes earned.
 * Equality and hashing cover all six fields.
 */
package app.quiz;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/** 提交答案后的判题结果 */
public final class QuizResult {

    public final boolean correct;
    public final boolean timedOut;
    public final int correctIndex;
    public final String explanation;
    public final int correctCount;
    public final int earnedMinutes;

    public QuizResult(boolean correct, boolean timedOut, int correctIndex, String explanation, int correctCount, int earnedMinutes) {
        this.correct = correct;
        this.timedOut = timedOut;
        this.correctIndex = correctIndex;
        this.explanation = explanation;
        this.correctCount = correctCount;
        this.earnedMinutes = earnedMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizResult)) {
            return false;
        }
        QuizResult that = (QuizResult) obj;
        if (correct != that.correct) {
            return false;
        }
        if (timedOut != that.timedOut) {
            return false;
        }
        if (correctIndex != that.correctIndex) {
            return false;
        }
        // Intrinsics.areEqual treats two null explanations as equal, so equals accepts a null
        // explanation.
        if (!Intrinsics.areEqual(explanation, that.explanation)) {
            return false;
        }
        if (correctCount != that.correctCount) {
            return false;
        }
        return earnedMinutes == that.earnedMinutes;
    }

    @Override
    public final int hashCode() {
        // Chains each field with multiplier 31 in declaration order, using 1231 and 1237 for true
        // and false as Boolean.hashCode does; explanation is folded in through HashUtils.hashWith.
        return (HashUtils.hashWith((((correct ? 1231 : 1237) * 31 + (timedOut ? 1231 : 1237)) * 31 + correctIndex) * 31, 31, explanation) + correctCount) * 31 + earnedMinutes;
    }

    @Override
    public final String toString() {
        // The printed prefix is Result, not the class name.
        return "Result(correct=" + correct + ", timedOut=" + timedOut + ", correctIndex=" + correctIndex + ", explanation=" + explanation
                + ", correctCount=" + correctCount + ", earnedMinutes=" + earnedMinutes + ")";
    }

}
