/*
 * Stand-in for androidx.compose.foundation.BorderModifierNode under R8's name o.t_2: x = its cache,
 * y = width (dp), z = brush, A = shape. The border element (BorderModifierNodeElement) makes one.
 */
package o;

public class t_2 {
    public o_2 x;
    public float y;
    public W.U_2 z;
    public W.S_2 A;

    public t_2(float width, W.U_2 brush, W.S_2 shape) {
        this.y = width;
        this.z = brush;
        this.A = shape;
    }
}
