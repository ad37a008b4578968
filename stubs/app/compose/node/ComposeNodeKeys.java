/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8's o0.f_2) under the readable
 * name app.compose.node.ComposeNodeKeys: the node constructor and setters, forwarding to o0.f_2's
 * (CONSTRUCTOR = b; Constructor = b; constructor = b; create = b; SET_COMPOSITE_KEY_HASH = g;
 * SetCompositeKeyHash = g; setCompositeKeyHash = g; setCompoundKey = g; SET_LOCAL_MAP = e;
 * SetContext = e; setCompositionLocalMap = e; setCompositionLocals = e; setLocals = e;
 * SET_MEASURE_POLICY = f; SetMeasurePolicy = f; setMeasurePolicy = f; SET_MODIFIER = d;
 * SetModifier = d; setModifier = d).
 */
package app.compose.node;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final NodeFactory CONSTRUCTOR = o0.f_2.b;
    public static final NodeFactory Constructor = o0.f_2.b;
    public static final NodeFactory constructor = o0.f_2.b;
    public static final NodeFactory create = o0.f_2.b;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = o0.f_2.g;
    public static final NodeSetter SetCompositeKeyHash = o0.f_2.g;
    public static final NodeSetter setCompositeKeyHash = o0.f_2.g;
    public static final NodeSetter setCompoundKey = o0.f_2.g;
    public static final NodeSetter SET_LOCAL_MAP = o0.f_2.e;
    public static final NodeSetter SetContext = o0.f_2.e;
    public static final NodeSetter setCompositionLocalMap = o0.f_2.e;
    public static final NodeSetter setCompositionLocals = o0.f_2.e;
    public static final NodeSetter setLocals = o0.f_2.e;
    public static final NodeSetter SET_MEASURE_POLICY = o0.f_2.f;
    public static final NodeSetter SetMeasurePolicy = o0.f_2.f;
    public static final NodeSetter setMeasurePolicy = o0.f_2.f;
    public static final NodeSetter SET_MODIFIER = o0.f_2.d;
    public static final NodeSetter SetModifier = o0.f_2.d;
    public static final NodeSetter setModifier = o0.f_2.d;
}
