/*
 * Stand-in for the collector R8 named J3.j_2 (the default indication's interaction counter): counts
 * the presses, hovers and focuses still going in three Ref.IntRef cells and sets the node's flags
 * from them.
 */
package J3

class j_2(
    @JvmField val presses: v3.q,
    @JvmField val hovers: v3.q,
    @JvmField val focuses: v3.q,
    @JvmField val node: o.A_2,
    @JvmField val kind: Int,
) : I3.e_2 {
    override fun c(value: Any?, continuation: k3.c_2): Any? {
        when (value) {
            is r.i_2 -> presses.h++
            is r.j_2, is r.h_2 -> presses.h--
            is r.b_2 -> hovers.h++
            is r.c_2 -> hovers.h--
            is r.d_2 -> focuses.h++
            is r.e_2 -> focuses.h--
        }
        node.pressed = presses.h > 0
        node.hovered = hovers.h > 0
        node.focused = focuses.h > 0
        return Unit
    }
}
