/*
 * Immutable value pairing the minutes earned from a settled quiz session with whether they were
 * already granted; equality covers both fields.
 */
package app.policy;

/** Result of settling one quiz session. */
public final class QuizSettlement {
    public final int earnedMinutes;

    public final boolean alreadyGranted;

    public QuizSettlement(int earnedMinutes, boolean alreadyGranted) {
        this.earnedMinutes = earnedMinutes;
        this.alreadyGranted = alreadyGranted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizSettlement)) {
            return false;
        }
        QuizSettlement that = (QuizSettlement) other;
        if (earnedMinutes != that.earnedMinutes) {
            return false;
        }
        return alreadyGranted == that.alreadyGranted;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example, 5
        // minutes already granted hashes to 5 * 31 + 1231 = 1386.
        return earnedMinutes * 31 + (alreadyGranted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "QuizSettlement(earnedMinutes=" + earnedMinutes + ", alreadyGranted=" + alreadyGranted + ")";
    }
}
