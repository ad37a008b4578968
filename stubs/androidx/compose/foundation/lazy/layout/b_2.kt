/*
 * Stand-in for LazyLayoutPrefetchState under R8's name androidx.compose.foundation.lazy.layout.b_2:
 * b = the prefetch handle in flight, d() cancels it. Nothing is prefetched here.
 */
package androidx.compose.foundation.lazy.layout

class b_2 {
    @JvmField var b: Any? = null

    fun d() {
        b = null
    }
}
