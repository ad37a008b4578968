/*
 * The update block of WallpaperSupport.CoverItem's TV view (kind 19): tunes the view to the TV
 * input source (its pass-through channel) when the view is not yet on it, or again after each
 * reload the cover's watch asks for (the reload count is read here, so a new count re-tunes).
 */
package app.effects

import android.media.tv.TvContract
import android.media.tv.TvView
import app.compose.state.Counter

class ScopedLabelAction(private val source: String?, private val kind: Int, private val reloads: Counter) : (Any?) -> Any? {
    private var tuned: Pair<String, Int>? = null

    override fun invoke(view: Any?): Any? {
        val input = source ?: return Unit
        val reload = reloads.intValue
        if (tuned != Pair(input, reload)) {
            tuned = Pair(input, reload)
            (view as TvView).tune(input, TvContract.buildChannelUriForPassthroughInput(input))
        }
        return Unit
    }
}
