/*
 * Shared pieces of the toString methods of app.quiz value classes.
 */
package app.quiz.catalog;

public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends first, secondLabel, second and nextLabel. */
    public static void appendFields(StringBuilder sb, int first, String secondLabel, int second, String nextLabel) {
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
