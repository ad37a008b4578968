/*
 * Background bodies of the backdrop load, chosen by kind (R8 group; callers pass arity 2, no
 * continuation). Kind 2 renders a wallpaper entry at screen size and its frosted copy, the pair
 * ContinuationTask kind 16 shows and keeps; an entry that renders nothing gives (null, null).
 */
package ui

import android.graphics.Bitmap
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.BackdropWork
import app.wallpaper.media.PhotoEntry

class BackdropLoadTask(private val entry: Any?, private val completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        check(kind == 2) { "BackdropLoadTask kind $kind" }
        val item = entry as PhotoEntry? ?: return Pair<Bitmap?, Bitmap?>(null, null)
        val home = AerialBackdrop.render(item, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight)
        return Pair(home, home?.let { BackdropWork.frost(it) })
    }
}
