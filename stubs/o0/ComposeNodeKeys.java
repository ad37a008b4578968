/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name o0.ComposeNodeKeys: the node constructor and setters, forwarding to o0.f_2's
 * (Constructor = b; UpdateNode = g; SetContext = e; SetPosition = f; SetMeasure = d).
 */
package o0;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final NodeFactory Constructor = o0.f_2.b;
    public static final d_2 UpdateNode = o0.f_2.g;
    public static final d_2 SetContext = o0.f_2.e;
    public static final d_2 SetPosition = o0.f_2.f;
    public static final d_2 SetMeasure = o0.f_2.d;
}
