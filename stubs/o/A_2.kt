/*
 * Stand-in for androidx.compose.foundation's default indication node under R8's name o.A_2: v is
 * the MutableInteractionSource it watches; pressed / hovered / focused are what it would draw.
 */
package o

open class A_2(@JvmField val v: r.g_2) {
    @JvmField var pressed: Boolean = false
    @JvmField var hovered: Boolean = false
    @JvmField var focused: Boolean = false
}
