/*
 * Immutable record of one answer: the question id, the chosen option index if there was one,
 * whether the answer was correct, whether it timed out, and when it was given. equals, hashCode
 * and toString all use the five fields in the same order.
 */
package app.quiz.catalog;

import runtime.Checks;

import common.HashUtils;

public final class QuizSubmission {
    public final long answeredAt;
    public final boolean correct;
    public final String questionId;
    /**
     * This is null when no option was chosen. equals and hashCode both accept null here.
     */
    public final Integer selectedIndex;
    public final boolean timedOut;

    public QuizSubmission(String questionId, Integer selectedIndex, boolean correct, boolean timedOut, long answeredAt) {
        // Only questionId is required; selectedIndex may be null.
        Checks.checkNotNullParameter("questionId", questionId);
        this.questionId = questionId;
        this.selectedIndex = selectedIndex;
        this.correct = correct;
        this.timedOut = timedOut;
        this.answeredAt = answeredAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSubmission)) {
            return false;
        }
        QuizSubmission quizSubmission = (QuizSubmission) obj;
        if (!Checks.areEqual(this.questionId, quizSubmission.questionId)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedIndex, quizSubmission.selectedIndex)) {
            return false;
        }
        if (this.correct != quizSubmission.correct) {
            return false;
        }
        if (this.timedOut != quizSubmission.timedOut) {
            return false;
        }
        return this.answeredAt == quizSubmission.answeredAt;
    }

    public final int hashCode() {
        int hashCode = this.questionId.hashCode() * 31;
        Integer index = this.selectedIndex;
        // A null selectedIndex contributes 0 and each boolean contributes 1231 or 1237. The
        // running total is multiplied by 31 before each next field is added.
        int combined = (((((hashCode + (index == null ? 0 : index.hashCode())) * 31) + (this.correct ? 1231 : 1237)) * 31) + (this.timedOut ? 1231 : 1237)) * 31;
        long answered = this.answeredAt;
        // answeredAt is folded into an int the same way Long.hashCode does it, by XOR-ing its two
        // 32-bit halves.
        return combined + ((int) (answered ^ (answered >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizSubmission(questionId=");
        sb.append(this.questionId);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", timedOut=");
        sb.append(this.timedOut);
        sb.append(", answeredAt=");
        return HashUtils.appendLongAndFinish(sb, this.answeredAt, ")");
    }
}
