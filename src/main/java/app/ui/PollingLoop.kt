/*
 * Runs one of three coroutine bodies chosen by kind, each using target and deadline differently.
 * Kind 0 writes the seconds left until deadline into an Int state every 200 ms until zero. Kind 1
 * passes deadline to the animation driver. Any other kind waits deadline ms, then resumes the
 * timer's sink with a Tick exception.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.animation.AnimationTarget
import app.timer.CountdownTimer
import app.timer.Tick
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

/** Coroutine bodies selected by [kind]: a countdown poll, a driver run and a delayed timeout. */
class PollingLoop(private val kind: Int, private val target: Any, private val deadline: Long) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // The casts are unchecked, so a target that does not match kind fails only when it
                // is used.
                val countdown = target as MutableState<Int>
                while (true) {
                    val value = secondsUntil(deadline)
                    countdown.value = value
                    if (value == 0) break
                    delay(200)
                }
            }
            1 -> (target as AnimationTarget).driver.run(deadline)
            else -> {
                val timer = target as CountdownTimer
                // Together the two delays wait deadline ms in total.
                delay(deadline - 8)
                delay(8)
                timer.sink?.resumeWithException(Tick(deadline))
            }
        }
    }
}
