/*
 * Stand-in for R8's merged holder q1.d_2 (Spacer(modifier) = q1.d_2.e, stringResource(id) =
 * q1.d_2.A, stringResource(id, *args) = q1.d_2.B) under the readable name app.res.StringResources:
 * forwards to q1.d_2 (formatString = q1.d_2.B; getFormattedString = q1.d_2.B; getString =
 * q1.d_2.A; spacer = q1.d_2.e).
 */
package app.res;

public final class StringResources {
    private StringResources() {
    }

    public static String formatString(int id, Object[] formatArgs,
            androidx.compose.runtime.Composer composer) {
        return q1.d_2.B(id, formatArgs, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs,
            androidx.compose.runtime.Composer composer) {
        return q1.d_2.B(id, formatArgs, composer);
    }

    public static String getString(int id, androidx.compose.runtime.Composer composer) {
        return q1.d_2.A(id, composer);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }
}
