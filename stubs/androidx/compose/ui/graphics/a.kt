/*
 * Stand-in for androidx.compose.ui.graphics' GraphicsLayerModifierKt, which R8 named
 * androidx.compose.ui.graphics.a (this file's facade): a(mod, block) = graphicsLayer { },
 * b(mod, alpha, shape, mask) = graphicsLayer(alpha = …)$default. The Kotlin files import
 * graphicsLayer and the names Color, ImageBitmap, Shape, AndroidPath, asImageBitmap from this
 * package; they are the classes the Java uses under R8's names.
 */
@file:JvmName("a")

package androidx.compose.ui.graphics

import P.m_2

typealias Color = W.v_2
typealias ImageBitmap = W.h_2
typealias Shape = W.S_2
typealias AndroidPath = W.l_2

typealias GraphicsLayerScope = W.O_2

/** graphicsLayer with a block (run on a GraphicsLayerScope when the layer is applied) or fixed values. */
class GraphicsLayerElement(val block: Any?, val alpha: Float, val shape: W.S_2?) : m_2.Element {
    /** The layer's properties: the block run on a fresh scope, or the fixed values. */
    fun properties(): GraphicsLayerScope {
        val scope = W.O_2()
        if (block != null) {
            @Suppress("UNCHECKED_CAST")
            (block as (GraphicsLayerScope) -> Any?).invoke(scope)
        } else {
            scope.alpha = alpha
            if (shape != null) scope.shape = shape
        }
        return scope
    }
}

fun a(modifier: m_2, block: Function1<*, *>): m_2 = modifier.a(GraphicsLayerElement(block, 1f, null))

fun b(modifier: m_2, alpha: Float, shape: W.S_2?, mask: Int): m_2 =
    modifier.a(GraphicsLayerElement(null, if (mask and 4 != 0) 1f else alpha, shape))

fun m_2.graphicsLayer(block: GraphicsLayerScope.() -> Unit): m_2 = a(this, block)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = W.h_2(this)
