/*
 * Performs one bring-into-view request for ScopedPointerHandler: if another request was already
 * running it first calls the scope's b at default priority, then passes the child's bounds up in
 * the handler's own coordinates.
 */
package ui.pointer

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.relocation.bringIntoView

internal suspend fun frameSetupLambda(enabled: Boolean, handler: ScopedPointerHandler, coordinates: LayoutCoordinates, block: () -> Rect?) {
    if (enabled) {
        handler.scope.b(MutatePriority.Default) { }
    }
    handler.bringIntoView {
        val bounds = block()
        // Null tells the parent there is nothing to reveal, which covers a detached handler as
        // well as a provider that has no bounds.
        if (!handler.owner || bounds == null) {
            null
        } else {
            bounds.translate(handler.requireLayoutCoordinates().localPositionOf(coordinates, Offset.Zero))
        }
    }
}
