/*
 * Stand-in for androidx.compose.ui.unit.IntSize under R8's name J0.k_2; the Kotlin files reach it as
 * androidx.compose.ui.unit.IntSize. Packed width (high 32 bits) and height (low 32 bits) in field a;
 * static a = equals on packed values.
 */
package J0

class k_2(@JvmField val a: Long) {
    constructor(width: Int, height: Int) : this((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

    val width: Int get() = (a shr 32).toInt()
    val height: Int get() = a.toInt()

    override fun equals(other: Any?) = other is k_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "${width} x ${height}"

    companion object {
        @JvmStatic fun a(size: Long, other: Long): Boolean = size == other
    }
}
