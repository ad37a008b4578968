/*
 * Stand-in for R8's merged holder q1.d_2 (Spacer(modifier) = q1.d_2.e, stringResource(id) =
 * q1.d_2.A) under the readable name app.compose.resources.StringResources: forwards to q1.d_2
 * (Spacer = q1.d_2.e; get = q1.d_2.A; spacer = q1.d_2.e; stringResource = q1.d_2.A).
 */
package app.compose.resources;

public final class StringResources {
    private StringResources() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }

    public static String get(int id, androidx.compose.runtime.Composer composer) {
        return q1.d_2.A(id, composer);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        q1.d_2.e(composer, modifier);
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return q1.d_2.A(id, composer);
    }
}
