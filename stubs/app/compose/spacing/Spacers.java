/*
 * Stand-in for androidx.compose.foundation.layout.Spacer (R8's q1.d_2.e) under the readable name
 * app.compose.spacing.Spacers: spacer(composer, modifier).
 */
package app.compose.spacing;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }
}
