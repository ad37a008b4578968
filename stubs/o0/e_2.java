/*
 * Stand-in for the layout-node constructor (ComposeUiNode.Constructor, a Function0) under R8's
 * name o0.e_2: b() makes a new o0.D_2. It implements the readable-named NodeFactory aliases the
 * decompiled Java types it as.
 */
package o0;

public final class e_2 implements u3.a, NodeFactory, app.compose.node.NodeFactory, app.compose.nodes.NodeConstructor,
        app.compose.ui.NodeFactory, app.node.NodeFactory, app.ui.node.NodeFactory, app.uinode.NodeFactory, node.NodeFactory {
    @Override
    public Object b() {
        return new D_2();
    }
}
