/*
 * The cloud binding guide's effect (DeviceRuleScreens.rememberDeviceState, keyed on the device
 * number, the guide flag and the retry counter): runs PairingRefresher over the guide's states in
 * the effect's scope until the TV is bound or the effect leaves. The continuation argument is the
 * one R8's suspend lambda takes at creation (always null here).
 */
package app.ui

import W.h_2
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DeviceBindingEffect(
    guideEnabled: Boolean,
    deviceNo: String,
    status: MutableState<ConnectionStatus>,
    statusMessage: MutableState<String?>,
    qrCode: MutableState<h_2?>,
    pairCode: MutableState<String?>,
    currentOnBound: MutableState<() -> Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val refresher = PairingRefresher(guideEnabled, deviceNo, status, statusMessage, qrCode, pairCode, currentOnBound)

    private val block: suspend CoroutineScope.() -> Unit = { refresher.run(this) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
