/*
 * Coroutine bodies R8 folded into one kind group, started as LaunchedEffect blocks or launched in a
 * scope: new UiStateJob(a, b, c, d, completion, kind). Written are the kinds this package and
 * app.wallpaper build:
 * - 0 (LiquidGlass.rememberGlassBackdrop): a new backdrop bitmap `a` becomes the current one in
 *   state `c`, the one it replaces moves to state `d`, and animatable `b` runs 0 → 1 so the glass
 *   cross-fades from the old backdrop to the new; the old one is dropped when the fade is done.
 * - 1 (wallpaper KeyEventHandler): the long-press timer of a select key. After the long-press
 *   timeout, a press still pending (state `b`) and not yet fired (state `c`) fires: the flags flip
 *   and onKey `a` gets the focused item's bounds from state `d`. A release before then cancels
 *   the job.
 * - 2 (app.ui.AvatarComposables.AvatarImage, the 4-argument constructor): the avatar picture at
 *   URL `a` is fetched and decoded off the main thread into bitmap state `c`; a blank URL or a
 *   failed fetch leaves the state empty, so the avatar falls back to its photo section.
 * - 7 (app.ui.DeviceRuleScreens.appendPinDigit, the guard PIN setup): the confirmed PIN in state
 *   `b` becomes the parent PIN of the engine the state `a` names (the cloud session's, or the local
 *   profile's, keeping its rules); busy `c` ends, and a refused PIN puts 2131493141 into error `d`.
 */
package app.liquidglass

import android.graphics.BitmapFactory
import android.view.ViewConfiguration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UiStateJob(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : u3.e_2 {
    /** The block as the coroutines library calls it: (scope, continuation). */
    /** Kind 2: (url, context, bitmap state, completion). */
    constructor(url: Any?, context: Any?, bitmap: Any?, completion: Any?) : this(url, context, bitmap, null, completion, 2)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            0 -> {
                val bitmap = a as W.h_2?
                val fade = b as Animatable<Float, *>
                val current = c as MutableState<W.h_2?>
                val previous = d as MutableState<W.h_2?>
                if (current.value === bitmap) return
                previous.value = current.value
                current.value = bitmap
                fade.snapTo(0f)
                fade.animateTo(1f, tween(GLASS_FADE_MS))
                previous.value = null
            }
            1 -> {
                val onKey = a as (Any?) -> Any?
                val pending = b as MutableState<Boolean>
                val fired = c as MutableState<Boolean>
                val position = d as MutableState<Any?>
                delay(ViewConfiguration.getLongPressTimeout().toLong())
                if (pending.value && !fired.value) {
                    fired.value = true
                    pending.value = false
                    onKey(position.value)
                }
            }
            2 -> {
                val url = a as String
                val bitmap = c as MutableState<W.h_2?>
                if (url.isBlank()) return
                val decoded = withContext(Dispatchers.IO) {
                    runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                }
                if (decoded != null) bitmap.value = W.h_2(decoded)
            }
            7 -> {
                val pin = (b as MutableState<String?>).value.orEmpty()
                val saved = withContext(Dispatchers.IO) {
                    if ((a as app.policy3.PolicyUiState).mode == app.policy3.BindingMode.CLOUD) {
                        app.policy3.SessionController.setPin(pin)
                        true
                    } else {
                        app.policy.PolicyMode.completeSetup(pin, app.policy.LocalPolicy.rules) != null
                    }
                }
                (c as MutableState<Boolean>).value = false
                if (!saved) (d as MutableState<Int?>).value = 2131493141
            }
            else -> throw IllegalArgumentException("UiStateJob kind $kind")
        }
    }

    private companion object {
        /** How long the glass takes to cross-fade to a new backdrop. */
        const val GLASS_FADE_MS = 600
    }
}
