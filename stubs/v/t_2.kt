/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListState under R8's name v.t_2 (Kotlin:
 * androidx.compose.foundation.lazy.LazyListState): the first visible item and its offset (e holds
 * them as b = index and c = offset, as the saver reads them). Nothing is laid out, so layoutInfo
 * lists no visible items and scrolling to an item makes it the first one.
 */
package v

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

class t_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : p.r0_2, p.l0_2 {
    /** The scroll position: b = first visible item index, c = its scroll offset. */
    class Position(index: Int, offset: Int) {
        @JvmField val b = D.k0_2(index)
        @JvmField val c = D.k0_2(offset)
        /** The key of the first visible item last laid out (cleared when the position is set). */
        @JvmField var e: Any? = null

        /** requestPositionAndForgetLastKnownKey's position part: index and offset. */
        fun a(index: Int, offset: Int) {
            b.i(index)
            c.i(offset)
        }
    }

    /** LazyListItemInfo. */
    class ItemInfo(val index: Int, val key: Any, val offset: Int, val size: Int)

    /** LazyListLayoutInfo. */
    class LayoutInfo(val visibleItemsInfo: List<ItemInfo>, val totalItemsCount: Int)

    @JvmField val e = Position(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    /** The prefetch state (LazyLayoutPrefetchState). */
    @JvmField val n = androidx.compose.foundation.lazy.layout.b_2()
    /** The remeasurement (the layout node to remeasure); null: nothing is laid out. */
    @JvmField var k: o0.D_2? = null
    private val mutex = MutatorMutex()

    val firstVisibleItemIndex: Int get() = e.b.h()
    val firstVisibleItemScrollOffset: Int get() = e.c.h()
    val layoutInfo: LayoutInfo get() = LayoutInfo(emptyList(), 0)

    override suspend fun f(scrollPriority: MutatePriority, block: suspend p.p0_2.() -> Unit) {
        mutex.mutateWith(object : p.p0_2 {
            override fun scrollBy(pixels: Float): Float {
                e.c.i(Math.max(0, e.c.h() + Math.round(pixels)))
                return pixels
            }
        }, scrollPriority, block)
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        e.b.i(index)
        e.c.i(scrollOffset)
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}
