/*
 * Immutable batch of answerable questions with four counters: remaining, total, used and aiUsed.
 * Equality, hashing and toString cover all five fields.
 */
package app.quiz;

import app.quiz.catalog.TextBuilders;

import java.util.List;

/** 本轮可作答题目 */
public final class QuizBankResult {

    /**
     * Typed as Object although the constructor accepts only a List, so code reading it must cast
     * back to List.
     */
    public final Object items;

    public final int remaining;

    public final int total;

    public final int used;

    public final int aiUsed;

    public QuizBankResult(List items, int remaining, int total, int used, int aiUsed) {
        this.items = items;
        this.remaining = remaining;
        this.total = total;
        this.used = used;
        this.aiUsed = aiUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizBankResult)) {
            return false;
        }
        QuizBankResult result = (QuizBankResult) obj;
        // items.equals is called directly, so items must be non-null; list equality compares
        // elements in order.
        if (!this.items.equals(result.items)) {
            return false;
        }
        if (this.remaining != result.remaining) {
            return false;
        }
        if (this.total != result.total) {
            return false;
        }
        if (this.used != result.used) {
            return false;
        }
        if (this.aiUsed == result.aiUsed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order; for example, an empty items list (hash 1)
        // with counters 5, 10, 5, 0 gives ((((1*31+5)*31+10)*31+5)*31)+0 = 1082241.
        return ((((((this.items.hashCode() * 31) + this.remaining) * 31) + this.total) * 31) + this.used) * 31 + this.aiUsed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QuizBankResult(items=");
        builder.append(this.items);
        builder.append(", remaining=");
        builder.append(this.remaining);
        builder.append(", total=");
        TextBuilders.appendFields(builder, this.total, ", used=", this.used, ", aiUsed=");
        builder.append(this.aiUsed);
        builder.append(")");
        return builder.toString();
    }
}
