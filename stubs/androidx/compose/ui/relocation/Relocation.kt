/*
 * Stand-in for androidx.compose.ui.relocation: BringIntoViewModifierNode (a node that can bring a
 * child rect into view) and DelegatableNode.bringIntoView (asks the node's parents; there is no
 * scrolling parent in this stand-in, so the request ends after the bounds are computed).
 */
package androidx.compose.ui.relocation

interface BringIntoViewModifierNode {
    suspend fun bringIntoView(childCoordinates: m0.u_2, boundsProvider: () -> V.c_2?)
}

suspend fun Any.bringIntoView(bounds: (() -> V.c_2?)? = null) {
    bounds?.invoke()
}
