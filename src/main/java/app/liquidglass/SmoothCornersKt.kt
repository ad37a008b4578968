/*
 * Builds rounded-rectangle paths whose corners come from SmoothCorner, and uses them to draw
 * backgrounds, clipped bitmaps and masks. Baked results go into a shared cache keyed by list
 * contents, so equal lists return the same object; every access holds the cache's lock.
 * roundedBitmap scales the source through a shader matrix and fills the rounded path with it, then
 * hands back an immutable copy through copyAndRecycle. buildSmoothRectPath adds the four corners
 * in clockwise order so that each one continues from the end of the previous one.
 */
@file:JvmName("SmoothCornersKt")

package app.liquidglass

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color

/** Cache of baked objects keyed by content, not identity. */
val cache = BakedCache(16, 0.75f, true, 0)

/** Returns the cached value for [content], computing and storing it on a miss. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> bakeCached(content: List<Any>, compute: () -> T): T =
    synchronized(cache) { cache.getOrPut(content, compute) as T }

/** Copies to an immutable ARGB_8888 bitmap and recycles the original. */
fun Bitmap.copyAndRecycle(): Bitmap = copy(Bitmap.Config.ARGB_8888, false).also { recycle() }

/** Draws a [color] background in the smooth rounded shape. */
fun Modifier.smoothBackground(color: Color, smoothness: Float): Modifier =
    androidx.compose.ui.draw.a.b(this, SmoothColorDraw(smoothness, color))

/** Variant of [smoothBackground] that reads its colour from [color] when drawing. */
fun Modifier.smoothBackground(
    color: () -> Color,
    smoothness: Float,
): Modifier = androidx.compose.ui.draw.a.b(this, SmoothColorProviderDraw(smoothness, color))

/** Scales [src] to `width`×`height` and clips it to the smooth rounded rect. */
fun roundedBitmap(src: Bitmap, width: Int, height: Int, radius: Float): Bitmap {
    // Bitmap.createBitmap throws for a zero or negative size, so each side is raised to at least
    // 1.
    val w = width.coerceAtLeast(1)
    val h = height.coerceAtLeast(1)
    val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    // CLAMP repeats the source's edge pixels if the path reaches past the scaled source.
    paint.shader = BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
        setLocalMatrix(Matrix().apply {
            // This maps the source onto the output size, for example a 100×50 source drawn at
            // 200×100 is scaled by 2 on both axes.
            setScale(width.toFloat() / src.width, height.toFloat() / src.height)
        })
    }
    // Only pixels inside the path are painted, and the rest of the new bitmap stays transparent;
    // the anti-alias flag smooths the curved edge.
    Canvas(out).drawPath(
        buildSmoothRectPath(Rect(0f, 0f, width.toFloat(), height.toFloat()), radius).internalPath,
        paint,
    )
    // The mutable bitmap that was drawn into is recycled, and only its immutable copy leaves this
    // method.
    return out.copyAndRecycle()
}

/** A cached smooth-rect mask bitmap of the given size and radii. */
fun cachedMask(radius: Float, bottomRadius: Float, width: Int, height: Int): Bitmap =
    bakeCached(
        listOf("mask", width, height, radius, bottomRadius),
        MaskBitmapFactory(radius, bottomRadius, width, height, 1),
    )

/**
 * Rounded rect whose four corners are added by [SmoothCorner], clockwise from the top edge.
 * The top corners use [radius], the bottom ones [bottomRadius]; both are limited to half the
 * shorter side.
 */
fun buildSmoothRectPath(rect: Rect, radius: Float, bottomRadius: Float = radius): AndroidPath {
    val path = AndroidPath()
    val androidPath = path.internalPath
    val right = rect.right
    val left = rect.left
    val bottom = rect.bottom
    val top = rect.top
    // For a 300×100 rect this gives 50.
    val maxRadius = Math.min(right - left, bottom - top) / 2f
    val topCorners = SmoothCorner(radius, maxRadius)
    val bottomCorners = SmoothCorner(bottomRadius, maxRadius)
    // The path starts on the top edge just right of the top-left corner, so the first corner added
    // is reached by a straight run along the top.
    androidPath.moveTo(topCorners.radius + left, top)

    // Each corner gets its point and the directions of the edge coming in and going out.
    topCorners.addTo(path, Offset(right, top), Offset(1f, 0f), Offset(0f, 1f))
    // Bottom-right corner: it is entered moving down the right edge and left moving leftward along
    // the bottom.
    bottomCorners.addTo(path, Offset(right, bottom), Offset(0f, 1f), Offset(-1f, 0f))
    bottomCorners.addTo(path, Offset(left, bottom), Offset(-1f, 0f), Offset(0f, -1f))
    // The top-left corner is entered moving up the left edge and ends heading right, back toward
    // the start point.
    topCorners.addTo(path, Offset(left, top), Offset(0f, -1f), Offset(1f, 0f))

    // close draws the final short segment back to the moveTo point.
    androidPath.close()
    return path
}

// Names the Java callers use for the functions above.

/** [bakeCached] under the name LiquidGlass.edgeBitmap calls. */
fun <T : Any> getOrCreate(content: List<Any>, compute: () -> T): T = bakeCached(content, compute)

/** [copyAndRecycle] as GlassEdgeBitmapProvider calls it. */
fun processBitmap(bitmap: Bitmap): Bitmap = bitmap.copyAndRecycle()

/** [copyAndRecycle] as ShadowDrawable and RoundedFrameBitmap call it. */
fun prepareBitmap(bitmap: Bitmap): Bitmap = bitmap.copyAndRecycle()

/** [cachedMask] as GlassDrawWithCache calls it. */
fun createMaskBitmap(radius: Float, bottomRadius: Float, width: Int, height: Int): Bitmap =
    cachedMask(radius, bottomRadius, width, height)

/**
 * [buildSmoothRectPath] with Kotlin's default-argument mask as the Java callers pass it: bit 4
 * set means bottomRadius was left out, so it takes [radius].
 */
fun smoothRoundRect(rect: Rect, radius: Float, bottomRadius: Float, mask: Int): AndroidPath =
    buildSmoothRectPath(rect, radius, if (mask and 4 != 0) radius else bottomRadius)
