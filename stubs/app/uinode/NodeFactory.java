/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (R8's o0.e_2, a Function0 making
 * a layout node) under the readable name app.uinode.NodeFactory: a supertype of o0.e_2, so the
 * constructor the callers read from the setter holder is one.
 */
package app.uinode;

public interface NodeFactory {
}
