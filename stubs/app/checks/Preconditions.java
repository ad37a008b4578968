/*
 * Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under a readable name.
 */
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
