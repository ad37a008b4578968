/*
 * Stand-in for androidx.compose.ui.res.painterResource (R8: q1.k_2.t) under the readable name
 * app.resources.OutlinedFieldHelper: forwards to the stand-in (loadPainter, painterResource =
 * q1.k_2.t).
 */
package app.resources;

public final class OutlinedFieldHelper {
    private OutlinedFieldHelper() {
    }

    public static b0.b_2 loadPainter(int id, androidx.compose.runtime.Composer composer) {
        return q1.k_2.t(id, composer);
    }

    public static b0.b_2 painterResource(int id, androidx.compose.runtime.Composer composer) {
        return q1.k_2.t(id, composer);
    }
}
