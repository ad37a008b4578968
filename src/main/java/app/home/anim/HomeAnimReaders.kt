/*
 * Readers of the home screen's animations for modifiers and draw blocks (HomeScreenKt):
 * - AnimValueReader: an animatable's current value (the kinds name the readers).
 * - OffsetFromLambda: offset { a row slides down by its hidden fraction }.
 * - FocusEffect: a picked tile takes focus.
 */
package app.home.anim

import app.function.Callback0
import app.function.Callback1
import app.function.Callback2
import app.wallpaper.EffectTask

class AnimValueReader(private val value: Any?, private val kind: Int) : Callback0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (value as m.c_2<Float, Any?>).currentValue()
}

class OffsetFromLambda(private val rowHidden: Callback0, private val kind: Int) : Callback1 {
    override fun invoke(density: Any?): Any? {
        val dy = (rowHidden.invoke() as Float) * ROW_SHIFT * ((density as? J0.c_2)?.a() ?: 1f)
        return Math.round(dy).toLong() and 0xffffffffL
    }

    companion object {
        /** How far (dp) a hidden row sits below its place. */
        const val ROW_SHIFT = 40f
    }
}

class FocusEffect(private val selectedId: String?, private val tileFocus: java.util.HashMap<*, *>, continuation: Any?, private val kind: Int) :
    EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        val key = selectedId ?: return
        val handle = tileFocus[key] as app.focus.FocusHandle? ?: return
        runCatching { app.focus.FocusHandle.request(handle) }
    }
}
