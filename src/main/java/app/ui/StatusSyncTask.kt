/*
 * The PIN check that DetailComponents.appendDigit launches when the sixth digit is typed (lock
 * screen "type"). It takes the PIN, the ShortcutSource and the attempt index read at that moment,
 * checks the PIN off the main thread and writes the outcome back into the screen's states:
 * busy is cleared; the attempt index moves on by one; the typed PIN is cleared. A PIN that matches
 * (or no PIN set) sets the flag state (the screen lets the child through) and clears the wrong-PIN
 * count; a wrong PIN counts one more in countState and puts the outcome's text into errorState for
 * the screen; a lock-out (too many wrong PINs) also switches the keypad off (enabledState false)
 * for the lock-out's 30 s.
 * The scope, text and load states are handed over by appendDigit but not needed for the check.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.orchard.tv.R
import app.policy.PolicyMode
import app.policy3.PinCheckResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StatusSyncTask(
    private val source: ShortcutSource?,
    private val index: Int?,
    private val pin: String,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val pinState: MutableState<String>,
    private val enabled: MutableState<Boolean?>,
    private val indexState: MutableState<Int?>,
    private val countState: MutableState<Int?>,
    @Suppress("unused") private val scope: Any?,
    @Suppress("unused") private val textState: Any?,
    @Suppress("unused") private val loadState: Any?,
    private val flagState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u3.e_2, u3.Function2, app.function.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        val checker = source ?: ShortcutSource.current()
        val result = withContext(Dispatchers.IO) { checker.check(pin) }
        busy.value = false
        indexState.value = (index ?: 0) + 1
        pinState.value = ""
        when (result) {
            PinCheckResult.OK, PinCheckResult.NOT_SET -> {
                error.value = null
                countState.value = 0
                flagState.value = true
            }
            PinCheckResult.WRONG -> {
                countState.value = (countState.value ?: 0) + 1
                error.value = PolicyMode.appContext?.getString(R.string.cloud_prompt_invalid_signin_token)
            }
            PinCheckResult.LOCKED_OUT -> {
                error.value = PolicyMode.appContext?.getString(R.string.pin_locked_out)
                enabled.value = false
                delay(30_000L)
                enabled.value = true
            }
        }
    }
}
