/*
 * Shared pieces of the toString methods of the quiz and policy value classes: each appends a value
 * between its label and the next field's label.
 */
package app.quiz.catalog;

public final class ActionNext {
    private ActionNext() {
    }

    /** new StringBuilder(label) + first + secondLabel + second + nextLabel. */
    public static StringBuilder newBuilder(String label, String first, String secondLabel, String second, String nextLabel) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    /** new StringBuilder(label) + first + secondLabel + second + nextLabel, for two ints. */
    public static StringBuilder newIntBuilder(int first, String label, int second, String secondLabel, String nextLabel) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    /** Appends first, secondLabel, second and nextLabel. */
    public static void appendIntPair(StringBuilder sb, int first, String secondLabel, int second, String nextLabel) {
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Appends label, value and nextLabel. */
    public static void appendLabeled(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    /** Appends label, value and nextLabel. */
    public static void appendLong(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }
}
