/*
 * The app's outlined toString step under R8's holder name text.StringBuilderUtils (called by
 * QuizItem and QuizRun): appendStrings appends four strings in order, a field value, the next
 * field's label, its value and the label after it.
 */
package text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void appendStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
