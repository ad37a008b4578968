/*
 * Stand-in for R8's merged holder q1.d_2 (Spacer(modifier) = q1.d_2.e, stringResource(id) =
 * q1.d_2.A, stringResource(id, *args) = q1.d_2.B) under the readable name res.StringResources:
 * forwards to q1.d_2 (formatted = q1.d_2.B; spacer = q1.d_2.e; string = q1.d_2.A).
 */
package res;

public final class StringResources {
    private StringResources() {
    }

    public static String formatted(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return q1.d_2.B(id, formatArgs, composer);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }

    public static String string(int id, androidx.compose.runtime.Composer composer) {
        return q1.d_2.A(id, composer);
    }
}
