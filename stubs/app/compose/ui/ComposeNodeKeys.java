/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.compose.ui.ComposeNodeKeys: the node constructor and setters, forwarding to o0.f_2's
 * (Constructor = b; SetCompositeKeyHash = g; SetLocalMap = e; SetMeasurePolicy = f; SetModifier =
 * d).
 */
package app.compose.ui;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final NodeFactory Constructor = o0.f_2.b;
    public static final NodeSetter SetCompositeKeyHash = o0.f_2.g;
    public static final NodeSetter SetLocalMap = o0.f_2.e;
    public static final NodeSetter SetMeasurePolicy = o0.f_2.f;
    public static final NodeSetter SetModifier = o0.f_2.d;
}
