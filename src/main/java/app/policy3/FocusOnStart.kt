/*
 * ResultUtils.onStart, the screens' "focus this when shown" step: when the composable enters the
 * composition (keyed by the requester) it waits delayMillis, asks the focus requester for focus
 * and, when a focus target took it, runs onFocused (DetailComponents' time dialog marks itself
 * focused with it).
 */
@file:JvmName("FocusOnStart")

package app.policy3

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

fun focusOnStart(requester: FocusRequester, delayMillis: Long, onFocused: () -> Any?) {
    LaunchedEffect(requester) {
        if (delayMillis > 0L) {
            kotlinx.coroutines.delay(delayMillis)
        }
        if (requester.requestFocus()) {
            onFocused()
        }
    }
}
