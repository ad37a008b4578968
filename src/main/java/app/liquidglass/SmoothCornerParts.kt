/*
 * The pieces SmoothCornersKt builds on: SmoothCorner adds one rounded corner to a path, BakedCache
 * keeps baked bitmaps by content, MaskBitmapFactory paints a smooth-rect mask, and
 * SmoothColorDraw / SmoothColorProviderDraw fill the draw area's smooth rect with a colour.
 */
package app.liquidglass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color as AndroidColor
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color

/**
 * One corner of a smooth rect. The radius is limited to [maxRadius] (half the shorter side).
 * The corner is a cubic whose handles sit closer to the corner point than a circle's would, so the
 * curve eases out of the straight edges instead of meeting them with a kink in curvature.
 */
class SmoothCorner(radius: Float, maxRadius: Float) {
    val radius: Float = radius.coerceIn(0f, maxOf(0f, maxRadius))

    /**
     * Runs along the incoming edge to where the curve starts ([corner] less [into] × radius) and
     * curves to the point [out] × radius past the corner on the outgoing edge.
     */
    fun addTo(path: AndroidPath, corner: Offset, into: Offset, out: Offset) {
        val p = path.internalPath
        val r = radius
        p.lineTo(corner.x - into.x * r, corner.y - into.y * r)
        if (r <= 0f) return
        // A circle's cubic puts its handles 0.448 r from the corner; 0.2 r keeps more of the edge
        // direction, which is what makes the corner "smooth".
        val h = r * SMOOTH_HANDLE
        p.cubicTo(
            corner.x - into.x * h, corner.y - into.y * h,
            corner.x + out.x * h, corner.y + out.y * h,
            corner.x + out.x * r, corner.y + out.y * r,
        )
    }

    private companion object {
        const val SMOOTH_HANDLE = 0.2f
    }
}

/**
 * The shared bake cache: a LinkedHashMap in access order that drops its least recently used entry
 * past [MAX_ENTRIES]. R8 folded it into a kind group; only kind 0 is built.
 */
class BakedCache(capacity: Int, loadFactor: Float, accessOrder: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
    LinkedHashMap<Any, Any>(capacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any>?): Boolean = size > MAX_ENTRIES

    private companion object {
        const val MAX_ENTRIES = 48
    }
}

/**
 * Paints an opaque white smooth rect of `width`×`height` on transparent, top corners [radius] and
 * bottom ones [bottomRadius]; the alpha is what a mask uses. Kind 1 is the only one built.
 */
class MaskBitmapFactory(
    private val radius: Float,
    private val bottomRadius: Float,
    private val width: Int,
    private val height: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Bitmap {
    override fun invoke(): Bitmap {
        val out = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = AndroidColor.WHITE }
        Canvas(out).drawPath(
            buildSmoothRectPath(Rect(0f, 0f, width.toFloat(), height.toFloat()), radius, bottomRadius).internalPath,
            paint,
        )
        return out.copyAndRecycle()
    }
}

/** Fills the draw area's smooth rect (corner [radius] px) with [color]. */
class SmoothColorDraw(private val radius: Float, private val color: Color) :
    (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) = fillSmooth(scope, radius, color.value)
}

/** As [SmoothColorDraw], reading the colour from [color] at each draw. */
class SmoothColorProviderDraw(private val radius: Float, private val color: () -> Color) :
    (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) = fillSmooth(scope, radius, color().value)
}

private fun fillSmooth(scope: androidx.compose.ui.graphics.drawscope.DrawScope, radius: Float, color: Long) {
    val canvas = scope.nativeCanvas() ?: return
    val size = scope.b()
    val w = java.lang.Float.intBitsToFloat((size shr 32).toInt())
    val h = java.lang.Float.intBitsToFloat(size.toInt())
    if (w <= 0f || h <= 0f) return
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = W.r_2.u(color) }
    canvas.drawPath(buildSmoothRectPath(Rect(0f, 0f, w, h), radius).internalPath, paint)
}
