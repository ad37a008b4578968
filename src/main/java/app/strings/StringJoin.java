/*
 * The app's outlined string concatenation under R8's holder name app.strings.StringJoin (called by
 * QuizQuestionCache to splice a WHERE fragment into its SQL): of(a, b, c) is a + b + c.
 */
package app.strings;

public final class StringJoin {
    private StringJoin() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
