/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name node.ComposeNodeKeys: the node constructor and setters, forwarding to o0.f_2's
 * (constructor = b; setKeyHash = g; setLocals = e; setModifier = d; setPolicy = f).
 */
package node;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static NodeFactory constructor() {
        return o0.f_2.b;
    }

    public static NodeSetter setKeyHash() {
        return o0.f_2.g;
    }

    public static NodeSetter setLocals() {
        return o0.f_2.e;
    }

    public static NodeSetter setModifier() {
        return o0.f_2.d;
    }

    public static NodeSetter setPolicy() {
        return o0.f_2.f;
    }
}
