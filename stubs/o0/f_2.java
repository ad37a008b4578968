/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under R8's name o0.f_2: the node
 * constructor and the setters that D.b_2.C (Updater.set) applies to the current node.
 * b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy,
 * g = SetCompositeKeyHash.
 */
package o0;

public final class f_2 {
    public static final e_2 b = new e_2();
    public static final d_2 d = new d_2(0);
    public static final d_2 e = new d_2(1);
    public static final d_2 f = new d_2(2);
    public static final d_2 g = new d_2(3);
}
