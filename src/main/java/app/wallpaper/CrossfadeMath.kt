/*
 * How much a backdrop swap would show (read from CrossfadeStep.kt, the only caller: below 0.05 the
 * new frame is swapped in without a fade). The picture's visibility before and after a transition
 * is each the product of two alpha providers; fraction is how far the transition has gone, counted
 * from its end when reversed.
 */
package app.wallpaper

import u3.ActionCallback

object CrossfadeMath {
    @JvmStatic
    fun progress(fromA: ActionCallback, fraction: Float, reversed: Boolean, fromB: ActionCallback,
                 toA: ActionCallback, toB: ActionCallback): Float {
        val from = alpha(fromA) * alpha(fromB)
        val to = alpha(toA) * alpha(toB)
        val t = if (reversed) 1f - fraction else fraction
        return from + (to - from) * t
    }

    private fun alpha(provider: ActionCallback): Float = (provider.invoke() as Number).toFloat()
}
