/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.ui.node.ComposeNodeKeys: the node constructor and setters, forwarding to o0.f_2's
 * (createNode = b; setCompositeKeyHash = g; setDensity = e; setMeasurePolicy = f; setModifier = d).
 */
package app.ui.node;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final NodeFactory createNode = o0.f_2.b;
    public static final NodeSetter setCompositeKeyHash = o0.f_2.g;
    public static final NodeSetter setDensity = o0.f_2.e;
    public static final NodeSetter setMeasurePolicy = o0.f_2.f;
    public static final NodeSetter setModifier = o0.f_2.d;
}
