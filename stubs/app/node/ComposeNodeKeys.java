/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.node.ComposeNodeKeys: the node constructor and setters, forwarding to o0.f_2's
 * (constructor = b; nodeSetter = g; compositionContext = e; measurePolicy = f; modifier = d).
 */
package app.node;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final NodeFactory constructor = o0.f_2.b;
    public static final NodeSetter nodeSetter = o0.f_2.g;
    public static final NodeSetter compositionContext = o0.f_2.e;
    public static final NodeSetter measurePolicy = o0.f_2.f;
    public static final NodeSetter modifier = o0.f_2.d;
}
