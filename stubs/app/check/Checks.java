/*
 * Stand-in for Compose's internal precondition helper (throwIllegalArgumentException) under the
 * readable name app.check.Checks.
 */
package app.check;

public final class Checks {
    private Checks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
