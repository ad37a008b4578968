/*
 * Stand-in for androidx.compose.ui.graphics.Color under R8's name W.v_2; the Kotlin files reach it
 * as androidx.compose.ui.graphics.Color (a typealias). The decompiled Java passes colours as the
 * packed long Compose uses (sRGB: ARGB in the high 32 bits, colour space id 0 in the low bits) and
 * boxes them as W.v_2 with the packed value in field a. Only sRGB colours are made.
 */
package W

import X.c_2
import X.d_2

class v_2(@JvmField val a: Long) {
    val value: Long get() = a
    val alpha: Float get() = e(a)
    val red: Float get() = i(a)
    val green: Float get() = h(a)
    val blue: Float get() = f(a)

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): v_2 =
        v_2(r_2.b(red, green, blue, alpha, d_2.e))

    override fun equals(other: Any?) = other is v_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Color($red, $green, $blue, $alpha, sRGB)"

    companion object {
        /** Color.Black, packed. */
        @JvmField val b: Long = r_2.e(0xFF000000L)
        /** Color.White, packed. */
        @JvmField val c: Long = r_2.e(0xFFFFFFFFL)

        val Black = v_2(b)
        val White = v_2(c)
        val Transparent = v_2(0L)

        /** Color.copy(alpha = alpha) on a packed colour. */
        @JvmStatic fun c(alpha: Float, color: Long): Long = r_2.b(i(color), h(color), f(color), alpha, d_2.e)

        /** Channel getters on a packed sRGB colour. */
        @JvmStatic fun e(color: Long): Float = ((color ushr 56) and 0xff).toFloat() / 255f
        @JvmStatic fun i(color: Long): Float = ((color ushr 48) and 0xff).toFloat() / 255f
        @JvmStatic fun h(color: Long): Float = ((color ushr 40) and 0xff).toFloat() / 255f
        @JvmStatic fun f(color: Long): Float = ((color ushr 32) and 0xff).toFloat() / 255f

        /** Color.colorSpace: always sRGB here. */
        @JvmStatic fun g(color: Long): c_2 = d_2.e
    }
}
