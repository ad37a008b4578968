/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode (R8's o0.g_2) under the readable name
 * o0.ComposeNodeKey: INSTANCE is its Companion (o0.g_2.g), the holder of the node setters.
 */
package o0;

public final class ComposeNodeKey {
    public static final o0.f_2 INSTANCE = o0.g_2.g;

    private ComposeNodeKey() {
    }
}
