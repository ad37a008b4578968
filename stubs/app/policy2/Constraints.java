/*
 * Stand-in for androidx.compose.ui.unit.Constraints' getters (R8's J0.a) under the readable name
 * app.policy2.Constraints: forwards to J0.a (maxWidth = h, maxHeight = g) on the packed long.
 */
package app.policy2;

public final class Constraints {
    private Constraints() {
    }

    public static int maxWidth(long constraints) {
        return J0.a.h(constraints);
    }

    public static int maxHeight(long constraints) {
        return J0.a.g(constraints);
    }
}
