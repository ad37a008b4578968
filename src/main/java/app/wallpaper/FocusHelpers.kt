/*
 * Focus moves of the home list used by SelectedItemRestoreCoroutine and PresetApplyCoroutine: the
 * requesters are kept per item key, so an index or a name is turned into that item's requester.
 */
package app.wallpaper

import androidx.compose.ui.focus.FocusRequester
import app.apps.AppEntry

/** Focuses the item at [index] (an index outside the list does nothing); an unattached requester is ignored. */
internal fun focusItemAt(items: List<AppEntry>, focusRequesters: Map<String, FocusRequester>, index: Int) {
    val key = items.getOrNull(index)?.key ?: return
    runCatching { focusRequesters[key]?.requestFocus() }
}

/** The requester of the item named [name]; throws when no item of that name has one. */
internal fun focusRequesterFor(focusRequesters: Map<String, FocusRequester>, name: String): FocusRequester =
    focusRequesters.getValue(name)
