/*
 * The LaunchedEffect of IndicatorContentLambda: when the indicator is shown, its Animatable runs
 * from 0 to 1 and back, one pulse, which LayerStyleBlock kind 4 turns into a grow and a tilt (the
 * tilt's side alternating with the pair's index). A hidden indicator rests at 0.
 * Built as new IndicatorAnimationEffect(visible, animatable, null); the null is the unused completion.
 */
package app.wallpaper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class IndicatorAnimationEffect(
    private val visible: Boolean,
    private val animatable: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u3.e_2 {
    /** The block as the coroutines library calls it: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val progress = animatable as Animatable<Float, *>
        if (!visible) {
            progress.snapTo(0f)
            return
        }
        progress.animateTo(1f, tween(PULSE_MS))
        progress.animateTo(0f, spring())
    }

    private companion object {
        const val PULSE_MS = 450
    }
}
