/*
 * Stand-in for Compose's internal precondition helper (throwIllegalArgumentException) under the
 * readable name preconditions.Requirements.
 */
package preconditions;

public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
