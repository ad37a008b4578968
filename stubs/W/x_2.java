/*
 * Stand-in for androidx.compose.ui.graphics.ColorFilter under R8's name W.x_2: a wrapper around a
 * real android ColorFilter (field a), and for a matrix filter its matrix (field b).
 */
package W;

public class x_2 {
    public final android.graphics.ColorFilter a;
    /** The colour matrix of a matrix filter, when the caller keeps it (ColorMatrixColorFilter). */
    public float[] b;

    public x_2(android.graphics.ColorFilter filter) {
        this.a = filter;
    }
}
