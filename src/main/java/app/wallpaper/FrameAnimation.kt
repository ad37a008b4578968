/*
 * The effect of app.ui.AvatarComposables.AvatarToggle (the drawn mascot shown when the avatar
 * photo frames cannot be loaded), keyed on the toggle's value and the dark-theme flag: it moves the
 * mascot's eye openness (the animated float IconPainter kind 2 draws: 1 open, 0 shut) to shut in
 * the dark theme and to open otherwise, animated with the animatable's default spec.
 */
package app.wallpaper

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameAnimation(
    private val openness: m.c_2<Float, *>,
    private val dark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u3.e_2, u3.Function2, app.function.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        openness.animateTo(if (dark) 0f else 1f)
    }
}
