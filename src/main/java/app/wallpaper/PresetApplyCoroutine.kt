/*
 * Sets focus after the list changes. It first uses the stored index when the selected name is gone
 * and no channel is active, then moves to the item named initialName, whose later request wins.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import java.util.HashMap

class PresetApplyCoroutine(
    private val items: List<app.apps.AppEntry>,
    private val store: app.home.ChannelSource,
    private val initialName: String?,
    private val nameFlow: MutableState<String?>,
    private val indexFlow: MutableState<Int>,
    private val focusRequesters: HashMap<String, FocusRequester>
) {
    suspend fun run() {
        // a selected name without a matching item falls back to the stored index
        if (nameFlow.value != null && items.none { it.key == nameFlow.value } && store == app.home.NoChannel) {
            // Each focus request waits one frame so the items' requesters are attached first.
            withFrameNanos { }
            focusItemAt(items, focusRequesters, indexFlow.value)
        }
        val preset = initialName ?: return
        withFrameNanos { }
        // Failures from a missing or unattached requester are ignored.
        runCatching { focusRequesterFor(focusRequesters, preset).requestFocus() }
    }
}
