/*
 * A short confirmation line on a home card (ToggleApplier after a change was applied): the text
 * (a string resource id) is set and shown, and hidden again 2 s later unless another message took
 * its place meanwhile.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun showMessage(resId: Int, text: MutableState<Any?>, visible: MutableState<Any?>, scope: CoroutineScope) {
    text.value = resId
    visible.value = true
    scope.launch {
        delay(2_000L)
        if (text.value == resId) {
            visible.value = false
        }
    }
}
