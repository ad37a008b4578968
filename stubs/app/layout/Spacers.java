/*
 * Stand-in for foundation's Spacer (R8: q1.d_2.e) under the readable name app.layout.Spacers:
 * forwards to the stand-in (spacer(modifier, composer, changed) = q1.d_2.e(composer, modifier)).
 */
package app.layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(P.m_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        q1.d_2.e(composer, modifier);
    }
}
