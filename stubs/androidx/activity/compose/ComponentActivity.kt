/*
 * Stand-in for androidx.activity.compose.setContent (activity-compose, an AAR): shows a composition
 * as the activity's content view, in the ComposeView already there or a new one (the activity
 * becomes the decor view's lifecycle and saved-state owner where none is set). Kotlin callers
 * pass a () -> Unit lambda; Java callers the (composer, changed) lambda the Compose compiler makes.
 */
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

/** Tags the decor view with this activity as its view-tree owners where no owner is set yet. */
private fun ComponentActivity.setOwners() {
    val decorView = window.decorView
    for (name in listOf("view_tree_lifecycle_owner", "view_tree_saved_state_registry_owner")) {
        val id = resources.getIdentifier(name, "id", packageName)
        if (id != 0 && decorView.getTag(id) == null) decorView.setTag(id, this)
    }
}

private fun ComponentActivity.composeView(): ComposeView {
    setOwners()
    val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    if (existing != null) return existing
    val view = ComposeView(this)
    setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    return view
}

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: () -> Unit) {
    composeView().setContent(content)
}

fun ComponentActivity.setContent(parent: CompositionContext?, content: Function2<Any?, Any?, Any?>) {
    composeView().setContent(content)
}
