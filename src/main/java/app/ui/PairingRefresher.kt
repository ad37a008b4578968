/*
 * Polls the device-link service and mirrors each result into the Compose states for status,
 * message, pair code and QR bitmap. The loop ends when the device reports bound or the scope stops
 * being active. On binding, it confirms the cloud binding, starts a follow-up policy fetch and
 * invokes the close callback. The QR bitmap is rebuilt only when the bind URI changes.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import W.h_2 as Bitmap2
import app.policy.DeviceLinkApi
import app.policy.PolicyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Keeps the connection screen in sync until the cloud binding is actually confirmed. */
class PairingRefresher(
    private val guideEnabled: Boolean,
    private val deviceNo: String,
    private val status: MutableState<ConnectionStatus>,
    private val statusMessage: MutableState<String?>,
    private val qrCodeState: MutableState<Bitmap2?>,
    private val pairCodeState: MutableState<String?>,
    private val currentOnClose: MutableState<() -> Unit>,
) {
    /**
     * If the guide is disabled, this returns without touching any state; a blank deviceNo leaves
     * RETRYING with a message and never polls.
     */
    suspend fun run(scope: CoroutineScope) {
        if (!guideEnabled) return
        if (deviceNo.isBlank()) {
            status.value = ConnectionStatus.RETRYING
            statusMessage.value = "deviceNo is empty"
            return
        }
        // Clears any earlier QR and pair code so stale values are not shown while connecting.
        qrCodeState.value = null
        pairCodeState.value = null
        status.value = ConnectionStatus.CONNECTING
        statusMessage.value = null
        var uploaded = false
        var lastQrPayload: String? = null
        while (scope.isActive) {
            // The first call is repeated until it succeeds once; after that only the second one is used.
            val refreshed = if (!uploaded) DeviceLinkApi.uploadDeviceInfo(deviceNo)
            else DeviceLinkApi.fetchLatestPolicy(deviceNo)
            if (!uploaded && !refreshed.isFailure) uploaded = true
            if (refreshed.isFailure) {
                status.value = ConnectionStatus.RETRYING
                statusMessage.value = refreshed.exceptionOrNull()?.message
                Log.w("PolicyCloudGuide", "enrollment refresh failed", refreshed.exceptionOrNull())
                // After a failure it waits 3 s and repeats the same call, so uploaded stays false
                // until the first call succeeds.
                delay(3_000)
                continue
            }
            val linkState = refreshed.getOrThrow()
            if (linkState.bound) {
                status.value = ConnectionStatus.SUCCESS
                PolicyMode.confirmCloudBinding()
                // The fetch is launched in PolicyMode.scope, so it is not tied to the caller's
                // scope and keeps running after this returns.
                if (deviceNo.isNotBlank()) PolicyMode.scope.launch { DeviceLinkApi.fetchLatestPolicy(deviceNo) }
                currentOnClose.value.invoke()
                return
            }
            val pairCode = linkState.pairCode?.code
            pairCodeState.value = pairCode
            if (pairCode == null) {
                qrCodeState.value = null
                status.value = ConnectionStatus.RETRYING
                statusMessage.value = "pair code is not ready"
                // Resetting the last payload forces a new bitmap once a code appears, because the
                // QR state was just cleared.
                lastQrPayload = null
                delay(2_000)
                continue
            }
            val payload = DeviceLinkApi.buildBindUri(deviceNo, pairCode)
            // When deviceNo and the pair code stay the same across polls, the payload is
            // identical, so the bitmap is generated once and reused.
            if (payload != lastQrPayload) {
                qrCodeState.value = withContext(Dispatchers.Default) { generateQrBitmap(payload) }
                if (qrCodeState.value != null) lastQrPayload = payload
            }
            // A null bitmap counts as a failure and is polled again sooner, after 1.5 s instead of
            // 2 s.
            if (qrCodeState.value == null) {
                status.value = ConnectionStatus.RETRYING
                statusMessage.value = "QR generation failed"
                delay(1_500)
            } else {
                status.value = ConnectionStatus.WAITING
                statusMessage.value = null
                delay(2_000)
            }
        }
    }
}
