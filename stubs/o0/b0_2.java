/*
 * Stand-in for androidx.compose.ui.node.NodeChain under R8's name o0.b0_2: the Modifier.Node
 * objects (P.l_2) of a layout node's chain, linked through l_3; e = head, f = tail, whose k is
 * the kinds of the whole chain (0x400 focus target, 0x1000 focus event node).
 */
package o0;

import java.util.List;

public final class b0_2 {
    public P.l_2 e;
    public P.l_2 f;

    /** Links nodes in order and sets their kinds. */
    void link(List<P.l_2> nodes) {
        e = null;
        f = null;
        int kinds = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            P.l_2 node = nodes.get(i);
            node.j_3 = (node instanceof U.x_2 ? 0x400 : 0) | (node instanceof U.e_2 ? 0x1000 : 0);
            kinds |= node.j_3;
            node.k = kinds;
            node.l_3 = e;
            e = node;
            if (f == null) {
                f = node;
            }
        }
        if (f != null) {
            f.k = kinds;
        }
    }
}
