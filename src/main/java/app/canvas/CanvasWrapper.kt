/*
 * The skip steps of the playback and pulse screens (+1 next, -1 previous) as a shared flow in
 * scope, which the screens collect, and the count of skips asked for so far, which the pulse
 * screen shows.
 */
package app.canvas

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

class CanvasWrapper : B0.z_2() {
    private val steps = MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 16)

    /** The steps, as the flow the screens collect. */
    @JvmField
    val scope: I3.x_2 = I3.x_2(steps)

    init {
        // R8 merged this holder into B0.z_2, the flow in its field h: ContinuationTask kind 5 (the
        // film layer's skips, ComposeLambda kind 2) collects (wrapper as B0.z_2).h.
        h = scope
    }

    /** How many skips were asked for. */
    val skips = mutableIntStateOf(0)

    /** Asks for [n] steps (negative: back). */
    fun skip(n: Int = 1) {
        skips.intValue = skips.intValue + 1
        steps.tryEmit(n)
    }
}
