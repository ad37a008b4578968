/*
 * Row counts of one scope of quiz_question_cache by state, as QuizQuestionCache.getCounts reads
 * them after expiring stale rows.
 */
package app.quiz;

public final class QuizCounts {
    public final int available;
    public final int reserved;
    public final int consumed;
    public final int expired;

    public QuizCounts(int available, int reserved, int consumed, int expired) {
        this.available = available;
        this.reserved = reserved;
        this.consumed = consumed;
        this.expired = expired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizCounts)) {
            return false;
        }
        QuizCounts o = (QuizCounts) other;
        return available == o.available && reserved == o.reserved && consumed == o.consumed && expired == o.expired;
    }

    @Override
    public int hashCode() {
        return ((available * 31 + reserved) * 31 + consumed) * 31 + expired;
    }

    @Override
    public String toString() {
        return "QuizCounts(available=" + available + ", reserved=" + reserved + ", consumed=" + consumed
                + ", expired=" + expired + ")";
    }
}
