/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.node.NodeOps: the node constructor and setters, forwarding to o0.f_2's
 * (factory = b; setKeyHash = g; setLocalMap = e; setMeasurePolicy = f; setModifier = d).
 */
package app.node;

public final class NodeOps {
    private NodeOps() {
    }

    public static final NodeFactory factory = o0.f_2.b;
    public static final NodeSetter setKeyHash = o0.f_2.g;
    public static final NodeSetter setLocalMap = o0.f_2.e;
    public static final NodeSetter setMeasurePolicy = o0.f_2.f;
    public static final NodeSetter setModifier = o0.f_2.d;
}
