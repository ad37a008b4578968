/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode (R8's o0.g_2) under the readable name
 * node.UiNode: companion is its Companion (o0.g_2.g), the holder of the node setters.
 */
package node;

public final class UiNode {
    public static final o0.f_2 companion = o0.g_2.g;

    private UiNode() {
    }
}
