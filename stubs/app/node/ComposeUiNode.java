/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode (R8's o0.g_2) under the readable name
 * app.node.ComposeUiNode: companion is its Companion (o0.g_2.g), the holder of the node setters.
 */
package app.node;

public final class ComposeUiNode {
    public static final o0.f_2 companion = o0.g_2.g;

    private ComposeUiNode() {
    }
}
