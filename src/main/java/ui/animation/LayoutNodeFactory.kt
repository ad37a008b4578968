/*
 * A no-argument factory that wraps a View built by content in a ViewFactoryHolder and returns the
 * holder's layout node. The view argument is cast to Owner, so anything else throws
 * ClassCastException when invoke runs.
 */
package ui.animation

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

internal class LayoutNodeFactory(
    private val context: Context,
    private val content: (Context) -> View,
    private val parent: CompositionContext,
    private val saveableRegistry: SaveableStateRegistry?,
    private val flags: Int,
    private val view: View
) : () -> LayoutNode {
    override fun invoke(): LayoutNode = ViewFactoryHolder(context, content, parent, saveableRegistry, flags, view as Owner).layoutNode
}
