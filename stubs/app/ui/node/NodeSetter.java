/*
 * Stand-in for the ComposeUiNode setter lambdas (R8's o0.d_2) under the readable name
 * app.ui.node.NodeSetter: a supertype of o0.d_2, so the setters the callers read from the setter
 * holder are ones.
 */
package app.ui.node;

public interface NodeSetter {
}
