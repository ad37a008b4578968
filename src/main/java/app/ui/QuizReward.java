/*
 * Pairs an answered-at timestamp with a minute count as a value object compared field by field.
 */
package app.ui;

public final class QuizReward {
    public final long answeredAt;
    public final int minutes;

    public QuizReward(long j, int i) {
        this.answeredAt = j;
        this.minutes = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizReward)) {
            return false;
        }
        QuizReward quizReward = (QuizReward) other;
        return this.answeredAt == quizReward.answeredAt && this.minutes == quizReward.minutes;
    }

    @Override
    public final int hashCode() {
        // Folds the long's high and low halves with xor, multiplies by 31 and adds minutes,
        // wrapping on overflow: answeredAt 1 and minutes 5 give 36.
        return ((int) (this.answeredAt ^ (this.answeredAt >>> 32)) * 31) + this.minutes;
    }

    @Override
    public final String toString() {
        return "QuizReward(answeredAt=" + this.answeredAt + ", minutes=" + this.minutes + ")";
    }
}
