/*
 * Stand-in for the ComposeUiNode setter lambdas (Function2<ComposeUiNode, T, Unit>) under R8's
 * name o0.d_2; the kind picks the property: 0 modifier, 1 composition locals (a map or a
 * CompositionContext), 2 measure policy,
 * 3 composite key hash, 5 text, 6 android view (the last two are this stand-in's, see o0.D_2).
 * It implements the readable-named NodeSetter aliases the decompiled Java types it as.
 */
package o0;

public final class d_2 implements u3.e_2, app.compose.node.NodeSetter, app.compose.nodes.NodeSetter, app.compose.ui.NodeSetter,
        app.node.NodeSetter, app.ui.node.NodeSetter, app.uinode.NodeSetter, node.NodeSetter {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object target, Object value) {
        D_2 node = (D_2) target;
        switch (kind) {
            case 0:
                node.setModifier((P.m_2) value);
                break;
            case 1:
                node.locals = value instanceof androidx.compose.runtime.CompositionContext
                        ? ((androidx.compose.runtime.CompositionContext) value).locals : (D.t0_2) value;
                break;
            case 2:
                node.measurePolicy = value;
                break;
            case 3:
                node.compositeKeyHash = ((Number) value).intValue();
                break;
            case 5:
                node.text = value == null ? null : value.toString();
                break;
            default:
                node.view = (android.view.View) value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
