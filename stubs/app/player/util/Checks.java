/*
 * Stand-in for androidx.media3.common.util.Assertions under the readable name
 * app.player.util.Checks: checkArgument (n1.b_2.c) and checkState.
 */
package app.player.util;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        n1.b_2.c(expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
