/*
 * Focus callbacks of the home screen (HomeScreenKt):
 * - FolderCallback: kind 1, a long press on a tile inside the open folder opens its menu there.
 * - PillFocusProperties: DOWN from the status pill lands on the focused tile (else the first).
 */
package app.compose.state

import app.apps.AppEntry
import app.function.Callback1
import app.function.Callback2
import app.home.AppMenuItem
import app.home.HomeViewModel

class FolderCallback(private val vm: HomeViewModel, private val kind: Int, private val folderId: String?) : Callback2 {
    override fun invoke(entry: Any?, index: Any?): Any? {
        val tile = entry as AppEntry
        vm.openOverlay(AppMenuItem(tile.key, V.c_2(0f, 0f, 0f, 0f), folderId))
        return Unit
    }
}

class PillFocusProperties(
    private val apps: List<*>,
    private val columns: Int,
    private val focusedAppId: androidx.compose.runtime.MutableState<Any?>,
    private val tileFocus: java.util.HashMap<*, *>
) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(properties: Any?): Any? {
        val key = (focusedAppId.value as String?)?.takeIf { k -> apps.any { (it as AppEntry).key == k } }
            ?: (apps.firstOrNull() as AppEntry?)?.key ?: return Unit
        val handle = (tileFocus as java.util.HashMap<String?, Any?>).getOrPut(key) { app.focus.FocusHandle() }
        (properties as U.n_2).setDown(handle as androidx.compose.ui.focus.FocusRequester)
        return Unit
    }
}
