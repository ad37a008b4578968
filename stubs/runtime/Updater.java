/*
 * Stand-in for androidx.compose.runtime.Updater (R8's D.b_2.C) under the readable name
 * runtime.Updater: set(composer, value, setter) applies setter to the current node when value is
 * new or changed, forwarding to D.b_2.C.
 */
package runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, Object setter) {
        D.b_2.C((D.u_2) composer, value, setter);
    }
}
