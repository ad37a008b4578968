/*
 * Readable name of androidx.compose.ui.node.DelegatingNode: a modifier node attached to a layout
 * node (NodeUtils.requireLayoutNode).
 */
package app.node;

public class DelegatingNode implements ModifierNode {
    public LayoutNodeInfo layoutNode;
}
