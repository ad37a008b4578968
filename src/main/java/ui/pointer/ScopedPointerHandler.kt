/*
 * A modifier node that takes bring-into-view requests from its children and relays them upward
 * through frameSetupLambda. Every request runs inside activeCount, a MutatorMutex, so a newer
 * request at the same priority cancels the one still in progress. The size field counts requests
 * in flight, and owner records whether the node is placed and still attached.
 */
package ui.pointer

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.unit.IntSize
import o.d0_2

class ScopedPointerHandler(
    var scope: d0_2
) : P.l_2(), BringIntoViewModifierNode, LayoutAwareModifierNode {
    val activeCount = MutatorMutex()
    var size = 0
    var owner: Boolean = false

    override fun onPlaced(coordinates: LayoutCoordinates) {
        owner = true
    }

    override fun onRemeasured(size: IntSize) {}

    override fun onDetach() {
        owner = false
    }

    override suspend fun bringIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        // True when another request is still running
        val startedJob = size > 0
        size++
        try {
            activeCount.mutate(MutatePriority.Default) {
                frameSetupLambda(startedJob, this, childCoordinates, boundsProvider)
            }
        } finally {
            // This runs in finally so that the count still drops when the mutex cancels this
            // request.
            size--
        }
    }
}
