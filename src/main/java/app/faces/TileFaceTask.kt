/*
 * Bakes tile faces ahead of drawing. tileFacePasses (app.liquidglass.TileLoadContinuation, the
 * only caller) runs a TileFaceTask on Dispatchers.Default for the first tiles, then a second one a
 * second later for the rest, each with the display metrics read just before. A tile's face is the
 * picture IconRenderer makes of its icon (what GuardState draws behind an app tile); a baked face
 * is kept in TileFaces by icon, stamped with the density it was baked for, and GuardState takes it
 * from there instead of drawing it again. Items that carry no icon are skipped, and so are faces
 * already baked for the same density.
 */
package app.faces

import android.graphics.Bitmap
import android.util.DisplayMetrics
import app.apps.AppEntry
import app.diagnostics.AppLogger
import app.launcher.IconRenderer
import app.launcher.IconSpec
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** The baked faces by icon; an icon no longer held (its tile gone) drops its face. */
object TileFaces {
    private val faces = WeakHashMap<IconSpec, Bitmap>()

    @JvmStatic
    fun get(spec: IconSpec): Bitmap? = synchronized(faces) { faces[spec] }

    @JvmStatic
    fun put(spec: IconSpec, face: Bitmap) {
        synchronized(faces) { faces[spec] = face }
    }

    /** The baked face of spec, drawn and kept now when none is. */
    @JvmStatic
    fun faceOf(spec: IconSpec): Bitmap = get(spec) ?: IconRenderer.render(spec).also { put(spec, it) }
}

/** One pass over items (tiles or their icons); secondPass only names the pass in the log. */
fun TileFaceTask(items: List<*>, metrics: DisplayMetrics, secondPass: Boolean): suspend CoroutineScope.() -> Unit = {
    var baked = 0
    for (item in items) {
        ensureActive()
        val spec = when (item) {
            is AppEntry -> item.icon
            is IconSpec -> item
            else -> null
        } ?: continue
        if (TileFaces.get(spec)?.density == metrics.densityDpi) continue
        val face = IconRenderer.render(spec)
        face.density = metrics.densityDpi
        TileFaces.put(spec, face)
        baked++
    }
    AppLogger.log("tile faces baked, " + (if (secondPass) "second" else "first") + " pass: " + baked)
}
