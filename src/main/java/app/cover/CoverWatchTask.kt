/*
 * WallpaperSupport.CoverItem's task while the cover is hidden (kind 2): the TV input's view is
 * gone, so what it reported no longer holds: shown and ready fall back to false and the retries
 * start again from zero, as a new tune will need.
 */
package app.cover

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.state.Counter
import app.wallpaper.EffectTask

class CoverWatchTask(
    private val shown: MutableState<Boolean>,
    private val retries: Counter,
    private val ready: State<Boolean>,
    continuation: Any?,
    kind: Int,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        shown.value = false
        (ready as MutableState<Boolean>).value = false
        retries.intValue = 0
    }
}
