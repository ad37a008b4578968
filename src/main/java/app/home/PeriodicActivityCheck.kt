/*
 * Runs the host's activation, then retries while the gateway is not activated, for at most five
 * attempts in all.
 */
package app.home

import app.diagnostics.AppLogger
import app.orchard.tv.MainActivity
import app.quiz.GatewayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicActivityCheck(private val hostActivity: MainActivity) {
    suspend fun run() {
        hostActivity.runActivation()
        // 首次若未激活，每分钟重试一次，最多 4 次。复用 runActivation，已激活后停止。
        var tries = 0
        // The check comes before each wait, so a success ends the loop with no further delay.
        while (tries < 4 && !GatewayClient.isActivated()) {
            val kickoff = 60_000L
            delay(kickoff)
            hostActivity.runActivation()
            tries = tries + 1
        }
    }

}

/**
 * MainActivity.runActivation: one activation attempt through the gateway (licence files, then the
 * free registration) off the main thread, then its outcome on the home screen
 * (PermissionRequestCoroutine, mode 0: the toast on success, the message in statusText otherwise).
 */
suspend fun MainActivity.runActivation() {
    val result = withContext(Dispatchers.IO) { GatewayClient.activateWithLicenses(this@runActivation) }
    AppLogger.log("kptv activation: ok=${result.ok} msg=${result.message}")
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, PermissionRequestCoroutine(result, this, null) as suspend CoroutineScope.() -> Any)
}
