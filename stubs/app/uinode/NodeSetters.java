/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.uinode.NodeSetters: the node constructor and setters, forwarding to o0.f_2's
 * (factory = b; setCompositeKeyHash = g; setLocalMap = e; setMeasurePolicy = f; setModifier = d).
 */
package app.uinode;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static NodeFactory factory() {
        return o0.f_2.b;
    }

    public static NodeSetter setCompositeKeyHash() {
        return o0.f_2.g;
    }

    public static NodeSetter setLocalMap() {
        return o0.f_2.e;
    }

    public static NodeSetter setMeasurePolicy() {
        return o0.f_2.f;
    }

    public static NodeSetter setModifier() {
        return o0.f_2.d;
    }
}
