/*
 * Stand-in for androidx.compose.ui.unit.Dp under R8's name J0.f_2; the Kotlin files reach it as
 * androidx.compose.ui.unit.Dp. The decompiled Java passes dp as a plain float and boxes it as J0.f_2
 * with the value in field h; static b = Dp.equals on floats.
 */
package J0

class f_2(@JvmField val h: Float) : app.policy2.DpSize(h) {
    constructor(value: Int) : this(value.toFloat())

    val value: Float get() = h

    operator fun plus(o: f_2) = f_2(h + o.h)
    operator fun minus(o: f_2) = f_2(h - o.h)

    override fun equals(other: Any?) = other is f_2 && other.h == h
    override fun hashCode() = h.hashCode()
    override fun toString() = "$h.dp"

    companion object {
        @JvmStatic fun b(a: Float, b: Float): Boolean = a == b
    }
}
