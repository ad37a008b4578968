/*
 * Stand-in for androidx.compose.ui.viewinterop's AndroidView_androidKt, which R8 named
 * androidx.compose.ui.viewinterop.a (this file's facade): a(factory, modifier, update, …) and
 * b(factory, modifier, onRelease, update, …, mask) = AndroidView, and the Kotlin names of the
 * package (AndroidView, ViewFactoryHolder). AndroidView makes a layout node holding the real
 * android View its factory creates (once, when the node is inserted), runs update on it at each
 * composition and onRelease when the node leaves the composition.
 */
@file:JvmName("a")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

/** What the AndroidView node remembers: its view and the release callback. */
private class ViewHolder(val view: View, var onRelease: ((View) -> Unit)?) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        onRelease?.invoke(view)
    }
}

@Suppress("UNCHECKED_CAST")
private fun androidView(factory: Any, modifier: P.m_2?, onRelease: Any?, update: Any?, composer: androidx.compose.runtime.Composer) {
    t.i_2.startLayout(composer, modifier ?: P.j_2.a, t.i_2.d(P.e_2.TopStart))
    var holder = composer.Q()
    if (holder !is ViewHolder) {
        val context = composer.k(LocalContext) as Context
        holder = ViewHolder((factory as (Context) -> View).invoke(context), null)
        composer.m0(holder)
    }
    holder.onRelease = onRelease as ((View) -> Unit)?
    D.b_2.C(composer as D.u_2, holder.view, o0.D_2.SetView)
    (update as ((View) -> Unit)?)?.invoke(holder.view)
    t.i_2.endLayout(composer)
}

fun a(factory: Function1<*, *>, modifier: P.m_2?, update: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidView(factory, modifier, null, update, composer)

fun b(factory: Function1<*, *>, modifier: P.m_2?, onRelease: Function1<*, *>?, update: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
    androidView(factory, modifier, if (mask and 8 != 0) null else onRelease, if (mask and 16 != 0) null else update, composer)

fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: P.m_2 = P.j_2.a,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) = androidView(factory, modifier, onRelease, update, currentComposer as D.u_2)

/** ViewFactoryHolder: the layout node of a view made by factory (the view is created at once). */
class ViewFactoryHolder(
    context: Context,
    factory: (Context) -> View,
    parent: Any?,
    saveStateRegistry: Any?,
    compositeKeyHash: Int,
    owner: Any?,
) {
    val view: View = factory(context)
    val layoutNode: o0.D_2 = o0.D_2().also { it.view = view }
}
