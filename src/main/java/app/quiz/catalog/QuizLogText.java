/*
 * Log line builder for the question bank: countsLine(3, "appended=", 1, " duplicates=",
 * " rejected=") starts "appended=3 duplicates=1 rejected=" and the caller appends the rest.
 */
package app.quiz.catalog;

public final class QuizLogText {
    private QuizLogText() {
    }

    public static StringBuilder countsLine(int first, String firstLabel, int second, String secondLabel, String nextLabel) {
        StringBuilder sb = new StringBuilder(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }
}
