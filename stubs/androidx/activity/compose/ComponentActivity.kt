/*
 * Stand-in for androidx.activity.compose.setContent (activity-compose, an AAR): shows a composition
 * as the activity's content view, in the ComposeView already there or a new one. Kotlin callers
 * pass a () -> Unit lambda; Java callers the (composer, changed) lambda the Compose compiler makes.
 */
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

private fun ComponentActivity.composeView(): ComposeView {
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
