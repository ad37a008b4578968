/*
 * Stand-in for androidx.compose.ui.geometry.Size.minDimension (R8's V.e_2.b) under the readable
 * name app.geometry.SizeHelper.
 */
package app.geometry;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static float minDimension(long size) {
        return V.e_2.b(size);
    }
}
