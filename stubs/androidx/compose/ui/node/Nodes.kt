/*
 * Stand-in for the Kotlin names of androidx.compose.ui.node the project's Kotlin files import:
 * LayoutNode (o0.D_2), Owner (what hosts a node tree: the stand-in's compose views),
 * LayoutAwareModifierNode (placement callbacks; nothing is placed here, so they are not called)
 * and requireLayoutCoordinates for a Modifier.Node (P.l_2).
 */
@file:JvmName("NodesKt")

package androidx.compose.ui.node

typealias LayoutNode = o0.D_2

/** The host of a layout-node tree (AndroidComposeView's role). */
interface Owner {
    /** The root of the tree, or null before the first pass. */
    fun root(): o0.D_2?
}

interface LayoutAwareModifierNode {
    fun onPlaced(coordinates: m0.u_2) {}

    fun onRemeasured(size: J0.k_2) {}
}

fun P.l_2.requireLayoutCoordinates(): m0.u_2 = o0.k_2.u(this)
