/*
 * The graphics-layer block of WallpaperSupport.AboutLicenseButton's highlight (kind 3): the
 * highlight behind the label shows with the focus progress (0 hidden, 1 fully shown) as its
 * alpha.
 */
package app.liquidglass

import androidx.compose.runtime.State

class GlassLambda(private val progress: State<Float>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as W.O_2).alpha = progress.value
        return Unit
    }
}
