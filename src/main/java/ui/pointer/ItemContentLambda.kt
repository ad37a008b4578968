/*
 * The item content of the wallpaper picker's row (ScopedLambdaAction kind 10: a LazyRow over the
 * picker entries, keyed by id): each entry is a focusable tile with its title. The first tile
 * carries the row's focus requester, so the row can be focused from outside; OK or a click on a
 * tile selects that wallpaper (AerialBackdrop.select, as ResultSupplier 15 does) and keeps the
 * chosen entry in the state. Which tile holds the requester is my reading: nothing builds kind 10.
 */
package ui.pointer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.PhotoEntry

class ItemContentLambda(
    private val items: List<*>,
    private val entries: List<*>,
    private val requester: FocusRequester,
    private val chosen: MutableState<Any?>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** (LazyItemScope, index, composer, changed), as the lazy row calls item content. */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = (index as Number).toInt()
        val entry = entries[position] as PhotoEntry
        val select: u3.a = u3.a {
            AerialBackdrop.select(entry.id)
            chosen.value = entry
            kotlin.Unit
        }
        var modifier: P.m_2 = androidx.compose.foundation.g(P.j_2.a, true, 2).a(o.z_2(true, select))
        if (position == 0) {
            modifier = modifier.focusRequester(requester)
        }
        Box(modifier) {
            app.wallpaper.panelText(entry.title)
        }
        return kotlin.Unit
    }
}
