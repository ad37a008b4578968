/*
 * The skip steps of the playback and pulse screens (+1 next, -1 previous) as a shared flow in
 * scope, which the screens collect, and the count of skips asked for so far, which the pulse
 * screen shows.
 */
package app.canvas

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

class CanvasWrapper {
    private val steps = MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 16)

    /** The steps, as the flow the screens collect. */
    @JvmField
    val scope: I3.x_2 = I3.x_2(steps)

    /** How many skips were asked for. */
    val skips = mutableIntStateOf(0)

    /** Asks for [n] steps (negative: back). */
    fun skip(n: Int = 1) {
        skips.intValue = skips.intValue + 1
        steps.tryEmit(n)
    }
}
