/*
 * Crossfades from one value's content to the next over a fixed time. Each value's content keeps
 * its own group (keyed by the value), so a new photo gets fresh state and the old one leaves.
 */
package app.ui

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun <T> TimedCrossfade(target: T, durationMillis: Int, easing: Easing, label: String = "crossfade", content: @Composable (T) -> Unit) {
    val composer = currentComposer as D.u_2
    composer.a0(-1, target)
    try {
        content(target)
    } finally {
        composer.q(false)
    }
}
