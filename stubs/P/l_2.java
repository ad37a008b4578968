/*
 * Stand-in for androidx.compose.ui.Modifier.Node under R8's name P.l_2 (Kotlin: Modifier.Node):
 * the long-lived object behind a modifier element. In this stand-in a node element is its own
 * node: h = node (this), u_3 = isAttached (true while its layout node is in the composition),
 * j_3 = kindSet and l_3 = aggregateChildKindSet as R8 names them (kept, unused).
 */
package P;

public abstract class l_2 {
    public l_2 h = this;
    public boolean u_3;
    public int j_3;
    public int l_3;
    /** The layout node this node sits on, set when the chain is attached. */
    public o0.D_2 layoutNode;

    public l_2 getNode() {
        return h;
    }

    public boolean isAttached() {
        return u_3;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
