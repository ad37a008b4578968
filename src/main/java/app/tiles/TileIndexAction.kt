/*
 * How hidden a tile's row is while the idle wallpaper takes over (HomeScreenKt): the grid's fade,
 * reaching later rows a little sooner, from 0 (in place) to 1 (gone).
 */
package app.tiles

import app.function.Callback0

class TileIndexAction(private val contentAlpha: Any?, private val index: Int, private val columns: Int) : Callback0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val fade = (contentAlpha as m.c_2<Float, Any?>).currentValue()
        val row = if (columns > 0) index / columns else 0
        return (fade * (1f + row * 0.25f)).coerceIn(0f, 1f)
    }
}
