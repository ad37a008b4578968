/*
 * Whether the device reaches the internet (DeviceStateHelper.get(context).state), and the wait for
 * it: awaitOnline returns once the active network has internet, checking once a second; the
 * caller bounds the wait.
 */
package app.diagnostics

import android.content.Context
import kotlinx.coroutines.delay

enum class ConnectionState { Online, Offline }

suspend fun awaitOnline(context: Context) {
    while (DeviceStateHelper.get(context).state != ConnectionState.Online) {
        delay(1_000L)
    }
}
