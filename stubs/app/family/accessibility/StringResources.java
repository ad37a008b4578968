/*
 * Stand-in for R8's merged holder q1.d_2 (Spacer(modifier) = q1.d_2.e) under the readable name
 * app.family.accessibility.StringResources: forwards to q1.d_2 (spacer = q1.d_2.e).
 */
package app.family.accessibility;

public final class StringResources {
    private StringResources() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }
}
