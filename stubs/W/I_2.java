/*
 * Stand-in for androidx.compose.ui.graphics.Outline.Rectangle under R8's name W.I_2 (e = rect).
 */
package W;

public final class I_2 extends r_2 {
    public final V.c_2 e;

    public I_2(V.c_2 rect) {
        this.e = rect;
    }
}
