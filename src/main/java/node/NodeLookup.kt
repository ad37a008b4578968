/*
 * Finds the layout node of a pointer target and its outer coordinator, whose localToRoot maps a
 * packed offset to root coordinates (PolicyUtils.containsPosition).
 */
package node

import input.PointerTarget

object NodeLookup {
    private val nodes = java.util.WeakHashMap<PointerTarget, LayoutNode>()

    /** Registers the layout node that holds [target]. */
    @JvmStatic
    fun attach(target: PointerTarget, layoutNode: LayoutNode) {
        synchronized(nodes) { nodes[target] = layoutNode }
    }

    @JvmStatic
    fun requireLayoutNode(target: PointerTarget): LayoutNode =
        synchronized(nodes) { nodes[target] } ?: throw IllegalStateException("no layout node for $target")

    class LayoutNode(val nodes: NodeChain)

    class NodeChain(val outerCoordinator: Coordinator)

    interface Coordinator {
        val tail: PointerTarget.Node
        fun localToRoot(relative: Long): Long
    }
}
