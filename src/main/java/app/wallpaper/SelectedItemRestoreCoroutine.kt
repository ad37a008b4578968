/*
 * Restores keyboard focus in the home list once the source is ready and no channel is selected. A
 * one-shot requested name overrides the stored selection. Otherwise focus goes to the selected
 * item's own requester or to an item found by index.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import java.util.HashMap

class SelectedItemRestoreCoroutine(
    private val source: app.home.HomeViewModel,
    private val sourceList: app.home.ChannelSource,
    private val items: List<app.apps.AppEntry>,
    private val requestedNameFlow: MutableState<String?>,
    private val selectedNameFlow: MutableState<String?>,
    private val hasSelectionFlow: MutableState<Boolean>,
    private val selectedFocusRequester: FocusRequester,
    private val defaultIndexFlow: MutableState<Int>,
    private val fallbackIndexFlow: MutableState<Int>,
    private val focusRequesters: HashMap<String, FocusRequester>
) {
    suspend fun run() {
        if (!source.isReady() || sourceList != app.home.NoChannel) return

        // wait for the next frame before moving focus
        withFrameNanos { }

        val restoreName = requestedNameFlow.value
        // Cleared at once so that a requested name is applied by this run only.
        requestedNameFlow.value = null
        if (restoreName != null) {
            // A requested name replaces the selection and clears hasSelectionFlow, which forces
            // the index path below.
            selectedNameFlow.value = restoreName
            hasSelectionFlow.value = false
        }
        var matchIndex = items.indexOfFirst { it.key == selectedNameFlow.value }
        if (hasSelectionFlow.value && selectedNameFlow.value != null) {
            // requestFocus throws when the requester is not attached, so failures are ignored.
            runCatching { selectedFocusRequester.requestFocus() }
        } else {
            if (matchIndex < 0) {
                // With no key match, a requested name falls back to defaultIndexFlow and a plain
                // restore to fallbackIndexFlow. For example, keys [a, b] with requested name x
                // give index -1, and then the default index.
                matchIndex = if (restoreName != null) defaultIndexFlow.value else fallbackIndexFlow.value
            }
            focusItemAt(items, focusRequesters, matchIndex)
        }
    }
}
