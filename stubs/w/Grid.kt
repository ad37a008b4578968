/*
 * Stand-in for androidx.compose.foundation.lazy.grid under R8's names (package w): s_2 =
 * LazyGridState, u_2 = LazyGridStateKt (a = rememberLazyGridState), a = GridCells, b_2 =
 * GridItemSpan, p_2 = LazyGridItemSpanScope, i_2 = LazyGridItemScope; LazyGridScope is the scope
 * the grid content fills. The grid composes every item (there is no viewport to limit it).
 */
package w

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

/** GridCells (the column spec). */
open class a

/** GridItemSpan. */
class b_2(@JvmField val a: Int)

/** LazyGridItemSpanScope. */
open class p_2(val maxLineSpan: Int = 1)

/** LazyGridItemScope. */
open class i_2

/** LazyGridState: the first visible item and its offset; scrolling moves the first item. */
class s_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : p.r0_2, p.l0_2 {
    @JvmField val index = D.k0_2(firstVisibleItemIndex)
    @JvmField val offset = D.k0_2(firstVisibleItemScrollOffset)
    /** The scroll position; f = the range of items near the first visible one (keys are mapped for these). */
    @JvmField val d = LazyGridScrollPosition(index, offset)
    /** The prefetch state (LazyLayoutPrefetchState). */
    @JvmField val m = androidx.compose.foundation.lazy.layout.b_2()
    /** The remeasurement (the layout node to remeasure); null: nothing is laid out. */
    @JvmField var j: o0.D_2? = null
    private val mutex = MutatorMutex()

    val firstVisibleItemIndex: Int get() = index.h()
    val firstVisibleItemScrollOffset: Int get() = offset.h()

    override suspend fun f(scrollPriority: MutatePriority, block: suspend p.p0_2.() -> Unit) {
        mutex.mutateWith(object : p.p0_2 {
            override fun scrollBy(pixels: Float): Float {
                offset.i(Math.max(0, offset.h() + Math.round(pixels)))
                return pixels
            }
        }, scrollPriority, block)
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.i(index)
        offset.i(scrollOffset)
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

object u_2 {
    /** rememberLazyGridState(composer). */
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer): s_2 {
        var state = composer.Q()
        if (state === D.n_2.a) {
            state = s_2(0, 0)
            composer.m0(state)
        }
        return state as s_2
    }
}

/** LazyGridScope: the items the content adds (count, key, span, contentType, itemContent). */
class LazyGridScope {
    class Interval(val count: Int, val key: Function1<Any?, Any?>?, val span: Any?, val contentType: Function1<Any?, Any?>?, val itemContent: Function4<Any?, Any?, Any?, Any?, Any?>)

    val intervals = ArrayList<Interval>()

    fun items(count: Int, key: Function1<Any?, Any?>?, span: Any?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
        intervals.add(Interval(count, key, span, contentType, itemContent))
    }

    fun item(key: Any?, span: Any?, contentType: Any?, content: Function3<Any?, Any?, Any?, Any?>) {
        intervals.add(Interval(1, if (key == null) null else { _ -> key }, span, null) { scope, _, composer, changed -> content(scope, composer, changed) })
    }
}

/** LazyVerticalGrid's measure policy: the cells and spacing. */
class LazyGridMeasurePolicy(val columns: a, val verticalArrangement: Any?, val horizontalArrangement: Any?) : m0.I_2

/** LazyVerticalGrid: a node holding every item's content, each in a group keyed by its key. */
fun lazyVerticalGrid(columns: a, modifier: P.m_2?, state: s_2, verticalArrangement: Any?, horizontalArrangement: Any?, content: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer) {
    val scope = LazyGridScope()
    content(scope)
    t.i_2.startLayout(composer, modifier ?: P.j_2.a, LazyGridMeasurePolicy(columns, verticalArrangement, horizontalArrangement))
    val itemScope = i_2()
    for (interval in scope.intervals) {
        for (index in 0 until interval.count) {
            composer.a0(-1, interval.key?.invoke(index) ?: index)
            interval.itemContent(itemScope, index, composer, 0)
            composer.q(false)
        }
    }
    t.i_2.endLayout(composer)
}

/** LazyGridScrollPosition: f is the nearest range, the first visible item's window of 90 plus 200 items either side. */
class LazyGridScrollPosition(private val index: D.k0_2, @JvmField val c: D.k0_2 = D.k0_2(0)) {
    /** b = the first visible item index, c = its offset; e = the key last laid out. */
    @JvmField val b: D.k0_2 = index
    @JvmField var e: Any? = null

    /** Sets index and offset. */
    fun a(index: Int, offset: Int) {
        b.i(index)
        c.i(offset)
    }

    @JvmField val f: androidx.compose.runtime.State<A3.d_2> = object : androidx.compose.runtime.State<A3.d_2> {
        override fun getValue(): A3.d_2 {
            val start = index.h() / 90 * 90
            return A3.d_2(maxOf(start - 200, 0), start + 90 + 200, 1)
        }
    }
}
