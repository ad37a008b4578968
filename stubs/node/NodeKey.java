/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode (R8's o0.g_2) under the readable name
 * node.NodeKey: COMPANION is its Companion (o0.g_2.g), the holder of the node setters.
 */
package node;

public final class NodeKey {
    public static final o0.f_2 COMPANION = o0.g_2.g;

    private NodeKey() {
    }
}
