/*
 * Stand-in for two pieces of androidx.compose.foundation.text under R8's names (package A): s_2, a
 * text-field node whose `a` is its MutableInteractionSource (r.g_2); r_2, the collector it runs over
 * that source's interactions, keeping the interactions still going in `active` (a start is added,
 * its end removes it).
 */
package A

import kotlin.coroutines.Continuation

open class s_2(@JvmField val a: r.g_2)

class r_2(@JvmField val active: j.B_2, @JvmField val kind: Int, @JvmField val owner: s_2) : I3.e_2 {
    override fun c(value: Any?, continuation: k3.c_2): Any? {
        when (value) {
            is r.c_2 -> active.i(value.a)
            is r.e_2 -> active.i(value.a)
            is r.j_2 -> active.i(value.a)
            is r.h_2 -> active.i(value.a)
            is r.f_2 -> active.a(value)
        }
        return Unit
    }
}
