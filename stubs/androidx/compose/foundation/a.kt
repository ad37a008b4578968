/*
 * Stand-in for the androidx.compose.foundation top-level functions R8 merged into the class
 * androidx.compose.foundation.a (this file's facade), and the Kotlin names of that package the .kt
 * files import (background, Canvas). Java members: a(mod, brush) = background(brush),
 * b(mod, color, shape) = background(color, shape), f(mod) = focusGroup, g(mod, enabled, mask) =
 * focusable$default. Each adds a plain element to the modifier chain.
 */
@file:JvmName("a")

package androidx.compose.foundation

import P.m_2
import androidx.compose.runtime.currentComposer

/** Modifier.background: a colour (packed) or a brush, in a shape. */
data class BackgroundElement(val color: Long, val brush: W.G_2?, val shape: W.S_2) : m_2.Element

/** Modifier.focusGroup: its children form one focus group. */
class FocusGroupElement : m_2.Element

/** Modifier.drawBehind as Canvas uses it (the block runs on a DrawScope when drawn). */
class DrawBehindElement(val onDraw: Any) : m_2.Element

fun a(modifier: m_2, brush: W.G_2): m_2 = modifier.a(BackgroundElement(0x10L, brush, W.r_2.a))

fun b(modifier: m_2, color: Long, shape: W.S_2): m_2 = modifier.a(BackgroundElement(color, null, shape))

fun f(modifier: m_2): m_2 = modifier.a(FocusGroupElement()).a(U.x_2())

fun g(modifier: m_2, enabled: Boolean, mask: Int): m_2 =
    if (mask and 1 != 0 || enabled) modifier.a(U.x_2()) else modifier

// ---- Kotlin names ----

fun m_2.background(color: W.v_2, shape: W.S_2 = W.r_2.a): m_2 = b(this, color.a, shape)

/** Canvas: a layout node whose modifier draws onDraw behind. */
fun Canvas(modifier: m_2, onDraw: Y.d_2.() -> Unit) {
    val composer = currentComposer
    t.i_2.startLayout(composer, modifier.a(DrawBehindElement(onDraw)), t.i_2.d(P.e_2.TopStart))
    t.i_2.endLayout(composer)
}
