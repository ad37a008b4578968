/*
 * Stand-in for Compose's internal precondition helper (throwIllegalArgumentException) under the
 * readable name app.compose.util.PreconditionCheck: fail(message) throws IllegalArgumentException(message).
 */
package app.compose.util;

public final class PreconditionCheck {
    private PreconditionCheck() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
