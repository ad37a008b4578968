/*
 * Stand-in for androidx.compose.ui.graphics.Outline.Generic under R8's name W.H_2 (e = path).
 */
package W;

public final class H_2 extends r_2 {
    public final M_2 e;

    public H_2(M_2 path) {
        this.e = path;
    }
}
