/*
 * The item content of the wallpaper picker's row (ScopedLambdaAction kind 10: a LazyRow over the
 * picker entries, keyed by id): each entry is a focusable tile with its title. The first tile
 * carries the row's focus requester, so the row can be focused from outside; OK or a click on a
 * tile selects that wallpaper (ResultSupplier 15: AerialBackdrop.select) and keeps the chosen
 * entry in the state. Which tile holds the requester is my reading. The settings panel
 * (SettingsPanels.settingsPanel) builds kind 10.
 */
package ui.pointer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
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
            app.effects.ResultSupplier(15, entry).b()
            chosen.value = entry
            kotlin.Unit
        }
        // The requester goes before the focusable it moves the focus to.
        var modifier: P.m_2 = if (position == 0) P.j_2.a.focusRequester(requester) else P.j_2.a
        modifier = androidx.compose.foundation.g(modifier, true, 2).a(o.z_2(true, select))
        Box(modifier) {
            app.wallpaper.panelText(entry.title)
        }
        return kotlin.Unit
    }
}
