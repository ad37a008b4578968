/*
 * Stand-in for androidx.compose.runtime.ComposerKt under R8's name D.w_2: d(message) is
 * composeRuntimeError, which always throws (callers use it where a value can never be produced,
 * e.g. a default provider that must not be called).
 */
package D;

public final class w_2 {
    private w_2() {
    }

    /** composeRuntimeError(message): throws IllegalStateException; never returns. */
    public static Void d(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + "). Please report to Google or use "
                + "https://goo.gle/compose-feedback");
    }
}
