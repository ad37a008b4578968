/*
 * The start effect of DetailComponents.RestrictionScreen (R8 kind group; kind 1 is the one built):
 * once the screen is shown it fills the three states the screen starts with null. enabled: whether
 * the remote unlock can be offered, i.e. the device is activated at the gateway (the unlock QR
 * needs its device token); source: where a typed PIN is checked (ShortcutSource); index: the PIN
 * attempts made on the screen so far, 0 at the start. A true enabled starts the QR load
 * (TileCacheWriter state 0 -> DetailComponents.startVerification).
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz.GatewayClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenStartTask(
    private val enabled: Any?,
    private val source: Any?,
    private val index: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : u3.e_2, u3.Function2, app.function.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        check(kind == 1) { "ScreenStartTask kind $kind" }
        val activated = withContext(Dispatchers.IO) { GatewayClient.isActivated() }
        (source as MutableState<ShortcutSource?>).value = ShortcutSource.current()
        (index as MutableState<Int?>).value = 0
        (enabled as MutableState<Boolean?>).value = activated
    }
}
