/*
 * Stand-in for R8's merged holder q1.d_2 (Spacer(modifier) = q1.d_2.e, kotlin.io closeFinally =
 * q1.d_2.k, stringResource(id) = q1.d_2.A, stringResource(id, *args) = q1.d_2.B) under the
 * readable name app.resources.StringResources: forwards to q1.d_2 (closeFinally = q1.d_2.k;
 * formattedString = q1.d_2.B; layoutSpacer = q1.d_2.e; spacer = q1.d_2.e; stringResource =
 * q1.d_2.A).
 */
package app.resources;

public final class StringResources {
    private StringResources() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        q1.d_2.k(closeable, cause);
    }

    public static String formattedString(int id, Object[] formatArgs,
            androidx.compose.runtime.Composer composer) {
        return q1.d_2.B(id, formatArgs, composer);
    }

    public static void layoutSpacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return q1.d_2.A(id, composer);
    }
}
