/*
 * Modifiers of the app's panels. scrollFade(modifier, scrollState): a scrolling column whose top
 * edge fades out while it is scrolled away from the start and whose bottom edge fades out while
 * more lies below; the element reads both from the column's scroll state (the stand-in Compose
 * draws nothing, so the fades are only the element's state).
 */
package app.orchard.tv.ui.wallpaper

object WallpaperModifiers {
    class ScrollFadeElement(val state: o.d0_2) : P.m_2.Element {
        val fadesTop: Boolean get() = state.value > 0
        val fadesBottom: Boolean get() = state.value < state.maxValue
    }

    @JvmStatic
    fun scrollFade(modifier: P.m_2, state: o.d0_2): P.m_2 = modifier.a(ScrollFadeElement(state))
}
