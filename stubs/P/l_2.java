/*
 * Stand-in for androidx.compose.ui.Modifier.Node under R8's name P.l_2 (Kotlin code names it
 * through this class; Modifier.Node itself is not reachable through the Modifier typealias):
 * the long-lived object behind a modifier element. In this stand-in a node element is its own
 * node, or is wrapped by P.h_2. Fields as R8 names them: h = node (this), u_3 = isAttached,
 * j_3 = kindSet, l_3 = child (the next node of the chain), k = aggregateChildKindSet.
 * layoutNode is the node whose chain holds it; the layout node's SetModifier attaches and
 * detaches (onAttach / onDetach).
 */
package P;

public abstract class l_2 {
    public l_2 h = this;
    public boolean u_3;
    public int j_3;
    public l_2 l_3;
    public int k;
    /** The layout node whose modifier chain holds this node. */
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
