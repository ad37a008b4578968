/*
 * Stand-in for androidx.compose.ui.geometry.Size under R8's name V.e_2; the Kotlin files reach it as
 * androidx.compose.ui.geometry.Size. Packed like Offset (width bits high, height bits low) in field
 * a; 0x7FC000007FC00000 (two NaNs) is Size.Unspecified. Statics b = minDimension, c = isEmpty.
 */
package V

class e_2(@JvmField val a: Long) {
    constructor(width: Float, height: Float) : this(b_2.pack(width, height))

    val width: Float get() = Float.fromBits((a ushr 32).toInt())
    val height: Float get() = Float.fromBits(a.toInt())

    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Size($width, $height)"

    companion object {
        const val UNSPECIFIED = 0x7FC000007FC00000L
        val Zero = e_2(0L)

        @JvmStatic fun b(size: Long): Float = Math.min(Math.abs(e_2(size).width), Math.abs(e_2(size).height))
        @JvmStatic fun c(size: Long): Boolean = size != UNSPECIFIED && (e_2(size).width <= 0f || e_2(size).height <= 0f)
    }
}
