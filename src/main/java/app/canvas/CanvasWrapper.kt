/*
 * The skip counter the pulse screen shows: how many times the viewer asked to move on.
 */
package app.canvas

import androidx.compose.runtime.mutableIntStateOf

class CanvasWrapper {
    val skips = mutableIntStateOf(0)

    fun skip() {
        skips.intValue = skips.intValue + 1
    }
}
