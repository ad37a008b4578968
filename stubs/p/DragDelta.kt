/*
 * Stand-in for androidx.compose.foundation.gestures' DragEvent.DragDelta under R8's name p.n_2
 * (a = the packed Offset delta), and the tap-gesture constant holder p.v_2 (a_2 = the touch slop
 * the defaults read, in px).
 */
package p

class n_2(@JvmField val a: Long)

object v_2 {
    @JvmField val a_2: Float = 8f
}
