/*
 * Renders the source on Dispatchers.Default, away from the main thread, and publishes the result
 * as the produced state, replacing the previous value.
 */
package ui.pointer

import androidx.compose.runtime.ProduceStateScope
import app.render.RenderSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun stateUpdateLambda(state: ProduceStateScope<Any?>, source: RenderSource, width: Int, height: Int, scale: Float) {
    state.value = withContext(Dispatchers.Default) {
        source.render(width, height, scale)
    }
}
