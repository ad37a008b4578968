/*
 * Stand-in for androidx.compose.ui.geometry.Offset under R8's name V.b_2; the Kotlin files reach
 * it as androidx.compose.ui.geometry.Offset. Packed as in Compose: x float bits in the high 32 bits,
 * y in the low 32 bits (field a). Statics b = equals, e = minus, f = plus on packed values.
 */
package V

class b_2(@JvmField val a: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))

    val x: Float get() = Float.fromBits((a ushr 32).toInt())
    val y: Float get() = Float.fromBits(a.toInt())

    operator fun plus(o: b_2) = b_2(f(a, o.a))
    operator fun minus(o: b_2) = b_2(e(a, o.a))

    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = b_2(0f, 0f)

        @JvmStatic fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic fun b(o: Long, other: Long): Boolean = o == other
        @JvmStatic fun e(o: Long, other: Long): Long = pack(b_2(o).x - b_2(other).x, b_2(o).y - b_2(other).y)
        @JvmStatic fun f(o: Long, other: Long): Long = pack(b_2(o).x + b_2(other).x, b_2(o).y + b_2(other).y)
    }
}
