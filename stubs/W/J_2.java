/*
 * Stand-in for androidx.compose.ui.graphics.Outline.Rounded under R8's name W.J_2 (e = round rect).
 */
package W;

public final class J_2 extends r_2 {
    public final V.d_2 e;

    public J_2(V.d_2 roundRect) {
        this.e = roundRect;
    }
}
