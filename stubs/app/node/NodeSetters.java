/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.node.NodeSetters: the node constructor and setters, forwarding to o0.f_2's
 * (CONSTRUCTOR = b; SET_KEY_HASH = g; SET_LOCAL_MAP = e; SET_MEASURE_POLICY = f; SET_MODIFIER = d).
 */
package app.node;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory CONSTRUCTOR = o0.f_2.b;
    public static final NodeSetter SET_KEY_HASH = o0.f_2.g;
    public static final NodeSetter SET_LOCAL_MAP = o0.f_2.e;
    public static final NodeSetter SET_MEASURE_POLICY = o0.f_2.f;
    public static final NodeSetter SET_MODIFIER = o0.f_2.d;
}
