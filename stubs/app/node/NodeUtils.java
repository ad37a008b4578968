/*
 * Stand-in for Compose's node-emit outline that writes the composite key hash (R8: c3.v_2.w)
 * under the readable name app.node.NodeUtils: forwards to c3.v_2.w (remember the hash, then apply
 * it to the node with the SetCompositeKeyHash setter).
 */
package app.node;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash,
            app.uinode.NodeSetter setter) {
        c3.v_2.w(hash, composer, sameHash, (o0.d_2) setter);
    }

    /** requireLayoutNode: the layout node the modifier node is attached to. */
    public static LayoutNodeInfo requireLayoutNode(DelegatingNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
