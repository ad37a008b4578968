/*
 * The edge bump of the wallpaper picker (ToggleSettings.nudge, read from KeyEventHandler): when a
 * D-pad press cannot move focus any further, the focused picture leans the way the user pressed and
 * springs back. The three Animatables are the picture's scaleX, scaleY and offset, the ones
 * ActionCallback kind 0 copies onto its graphics layer: the picture stretches along the pressed
 * axis, narrows across it, and shifts by NUDGE_PX in that direction, then all three return to rest.
 */
@file:JvmName("EdgeNudge")

package app.wallpaper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val NUDGE_PX = 12f
private const val STRETCH = 0.04f
private const val OUT_MS = 90

@Suppress("UNCHECKED_CAST")
fun launchNudge(scope: CoroutineScope, scaleX: Any, scaleY: Any, offset: Any, dx: Float, dy: Float) {
    val sx = scaleX as Animatable<Float, *>
    val sy = scaleY as Animatable<Float, *>
    val shift = offset as Animatable<V.b_2, *>
    scope.launch {
        launch {
            sx.animateTo(1f + STRETCH * Math.abs(dx) - STRETCH * Math.abs(dy), tween(OUT_MS))
            sx.animateTo(1f, spring())
        }
        launch {
            sy.animateTo(1f + STRETCH * Math.abs(dy) - STRETCH * Math.abs(dx), tween(OUT_MS))
            sy.animateTo(1f, spring())
        }
        shift.animateTo(V.b_2(dx * NUDGE_PX, dy * NUDGE_PX), tween(OUT_MS))
        shift.animateTo(V.b_2(0f, 0f), spring())
    }
}
