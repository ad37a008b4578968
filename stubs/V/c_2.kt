/*
 * Stand-in for androidx.compose.ui.geometry.Rect under R8's name V.c_2; the Kotlin files reach it as
 * androidx.compose.ui.geometry.Rect. Fields a..d are left, top, right, bottom as the Java reads them;
 * d(dx, dy) = translate. Its readable supertype is shapes.BoundsRect.
 */
package V

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) :
    shapes.BoundsRect(a, b, c, d) {
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    val width: Float get() = c - a
    val height: Float get() = d - b

    fun translate(offset: b_2) = c_2(a + offset.x, b + offset.y, c + offset.x, d + offset.y)

    /** translate(translateX, translateY). */
    fun d(translateX: Float, translateY: Float) = c_2(a + translateX, b + translateY, c + translateX, d + translateY)

    override fun equals(other: Any?) = other is c_2 && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode() = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
    override fun toString() = "Rect($a, $b, $c, $d)"

    companion object {
        val Zero = c_2(0f, 0f, 0f, 0f)
    }
}
