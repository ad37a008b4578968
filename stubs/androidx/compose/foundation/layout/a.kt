/*
 * Stand-in for androidx.compose.foundation.layout's SizeKt, PaddingKt, OffsetKt and AspectRatioKt,
 * which R8 merged into the class androidx.compose.foundation.layout.a (this file's facade), plus the
 * Kotlin names the .kt files import from that package (Box, Column, Row, fillMaxSize, padding).
 * The Java members: fields b = FillWholeMaxHeight, c = FillWholeMaxSize (c(mod) adds it to a chain);
 * a = aspectRatio,
 * d = fillMaxWidth(fraction), f = height, g/o = padding(horizontal, vertical)$default,
 * i = offset { IntOffset }, j = offset(x, y), l = padding(PaddingValues), m = padding(all),
 * n = padding(horizontal, vertical), p = padding(start, top, end, bottom), q = its $default,
 * s = size, u = width, v = size(width, height), w = widthIn(min, max)$default.
 * Each adds a plain element to the modifier chain; nothing is measured.
 */
@file:JvmName("a")

package androidx.compose.foundation.layout

import P.m_2
import androidx.compose.runtime.currentComposer

/** fillMaxWidth / fillMaxHeight / fillMaxSize: direction 0 vertical, 1 horizontal, 2 both. */
data class FillElement(val direction: Int, val fraction: Float) : m_2.Element

/** Modifier.weight in a Row or Column. */
data class LayoutWeightElement(val weight: Float, val fill: Boolean) : m_2.Element

/** Modifier.align in a Box. */
data class BoxChildElement(val alignment: P.e_2) : m_2.Element

/** size / width / height / widthIn, in dp (NaN = not given). */
data class SizeElement(val minWidth: Float, val minHeight: Float, val maxWidth: Float, val maxHeight: Float) : m_2.Element

/** padding, in dp. */
data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : m_2.Element

/** offset(x, y) in dp, or offset { IntOffset } (block). */
data class OffsetElement(val x: Float, val y: Float, val block: Any?) : m_2.Element

/** aspectRatio. */
data class AspectRatioElement(val ratio: Float) : m_2.Element

@JvmField val b = FillElement(0, 1f)
@JvmField val c = FillElement(2, 1f)

private const val U = Float.NaN

fun a(modifier: m_2, ratio: Float): m_2 = modifier.a(AspectRatioElement(ratio))
fun c(modifier: m_2): m_2 = modifier.a(c)
fun d(modifier: m_2, fraction: Float): m_2 = modifier.a(FillElement(1, fraction))
fun f(modifier: m_2, height: Float): m_2 = modifier.a(SizeElement(U, height, U, height))
fun g(modifier: m_2, horizontal: Float, vertical: Float, mask: Int): m_2 = o(modifier, horizontal, vertical, mask)
fun i(modifier: m_2, offset: Function1<*, *>): m_2 = modifier.a(OffsetElement(0f, 0f, offset))
fun j(modifier: m_2, x: Float, y: Float): m_2 = modifier.a(OffsetElement(x, y, null))
fun l(padding: t.K_2): m_2 = PaddingElement(padding.a, padding.b, padding.c, padding.d)
fun m(modifier: m_2, all: Float): m_2 = p(modifier, all, all, all, all)
fun n(modifier: m_2, horizontal: Float, vertical: Float): m_2 = p(modifier, horizontal, vertical, horizontal, vertical)
fun o(modifier: m_2, horizontal: Float, vertical: Float, mask: Int): m_2 =
    n(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
fun p(modifier: m_2, start: Float, top: Float, end: Float, bottom: Float): m_2 =
    modifier.a(PaddingElement(start, top, end, bottom))
fun q(modifier: m_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): m_2 =
    p(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
fun s(modifier: m_2, size: Float): m_2 = modifier.a(SizeElement(size, size, size, size))
fun u(modifier: m_2, width: Float): m_2 = modifier.a(SizeElement(width, U, width, U))
fun v(modifier: m_2, width: Float, height: Float): m_2 = modifier.a(SizeElement(width, height, width, height))
fun w(modifier: m_2, min: Float, max: Float, mask: Int): m_2 =
    modifier.a(SizeElement(if (mask and 1 != 0) U else min, U, if (mask and 2 != 0) U else max, U))

// ---- Kotlin names ----

typealias BoxScope = t.l_2
typealias PaddingValues = t.K_2

fun m_2.fillMaxSize(fraction: Float = 1f): m_2 = a(FillElement(2, fraction))

fun m_2.padding(all: J0.f_2): m_2 = m(this, all.h)

fun m_2.padding(horizontal: J0.f_2 = J0.f_2(0f), vertical: J0.f_2 = J0.f_2(0f)): m_2 = n(this, horizontal.h, vertical.h)

fun m_2.padding(
    start: J0.f_2 = J0.f_2(0f),
    top: J0.f_2 = J0.f_2(0f),
    end: J0.f_2 = J0.f_2(0f),
    bottom: J0.f_2 = J0.f_2(0f),
): m_2 = p(this, start.h, top.h, end.h, bottom.h)

/** Box: a layout node with the modifier, its children composed by content in the BoxScope. */
fun Box(
    modifier: m_2 = P.j_2.a,
    contentAlignment: P.e_2 = P.e_2.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    val composer = currentComposer
    t.i_2.startLayout(composer, modifier, t.i_2.BoxMeasurePolicy(contentAlignment, propagateMinConstraints))
    b_2.a.content()
    t.i_2.endLayout(composer)
}

/** Column: a layout node whose children content composes one below the other (Top, Start). */
fun Column(modifier: m_2 = P.j_2.a, content: () -> Unit) {
    val composer = currentComposer
    t.i_2.startLayout(composer, modifier, t.n_2.a(t.e_2.c, P.b_2.t, composer, 0))
    content()
    t.i_2.endLayout(composer)
}

/** Row: a layout node whose children content composes side by side (Start, Top). */
fun Row(modifier: m_2 = P.j_2.a, content: () -> Unit) {
    val composer = currentComposer
    t.i_2.startLayout(composer, modifier, t.O_2.a(t.e_2.a, P.b_2.q, composer, 0))
    content()
    t.i_2.endLayout(composer)
}
