/*
 * Stand-in for Compose's internal precondition helper (throwIllegalArgumentException) under the
 * readable name app.compose.internal.PreconditionCheck: require(message) throws IllegalArgumentException(message).
 */
package app.compose.internal;

public final class PreconditionCheck {
    private PreconditionCheck() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
