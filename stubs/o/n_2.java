/*
 * Stand-in for androidx.compose.foundation's BackgroundNode under R8's name o.n_2: a Modifier.Node
 * with its shape (y) and the outline last made from it (D) for the node's size, layout direction
 * and density.
 */
package o;

public final class n_2 extends P.l_2 {
    public W.S_2 y;
    public W.r_2 D;

    public n_2(W.S_2 shape) {
        this.y = shape;
    }
}
