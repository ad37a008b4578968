/*
 * Stand-in for androidx.media3.common.util.Assertions under R8's name n1.b_2: c(expression) is
 * checkArgument.
 */
package n1;

public final class b_2 {
    private b_2() {
    }

    /** checkArgument(expression). */
    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
