/*
 * Stand-in for the androidx.compose.ui.unit names the Kotlin files import: the classes are the ones
 * the decompiled Java uses under R8's names (Dp = J0.f_2, IntSize = J0.k_2, Density = J0.c_2), plus
 * DpOffset and Velocity, which only Kotlin uses.
 */
package androidx.compose.ui.unit

typealias Dp = J0.f_2
typealias IntSize = J0.k_2
typealias Density = J0.c_2
typealias LayoutDirection = J0.l_2

val Int.dp: Dp get() = Dp(this.toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(this.toFloat())

operator fun Float.times(other: Dp): Dp = Dp(this * other.h)
operator fun Int.times(other: Dp): Dp = Dp(this * other.h)

/** DpOffset: a pair of Dp. */
class DpOffset(val x: Dp, val y: Dp) {
    override fun equals(other: Any?) = other is DpOffset && other.x == x && other.y == y
    override fun hashCode() = x.hashCode() * 31 + y.hashCode()
}

/** Velocity in pixels per second on each axis. */
class Velocity(val x: Float, val y: Float) {
    override fun equals(other: Any?) = other is Velocity && other.x == x && other.y == y
    override fun hashCode() = x.hashCode() * 31 + y.hashCode()

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}

/**
 * TextUnit, packed as Compose packs it: the unit type in the high 32 bits (1 = sp, 2 = em,
 * 0 = unspecified) and the float value's bits in the low 32. The decompiled Java passes the long.
 */
class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())

    operator fun times(other: Float) = TextUnit((packedValue and -0x100000000L) or ((value * other).toRawBits().toLong() and 0xffffffffL))

    override fun equals(other: Any?) = other is TextUnit && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

val Int.sp: TextUnit get() = TextUnit(x3.a.w(this.toFloat()))
val Float.sp: TextUnit get() = TextUnit(x3.a.w(this))
