/*
 * Stand-in for R8's merged holder q1.d_2 (Spacer(modifier) = q1.d_2.e, stringResource(id) =
 * q1.d_2.A) under the readable name res.ComposeUtils: forwards to q1.d_2 (spacer = e,
 * stringResource = A).
 */
package res;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return q1.d_2.A(id, composer);
    }
}
