/*
 * Stand-in for androidx.compose.ui.unit.Density under R8's name J0.c_2 (a = density, t = Dp.toPx on
 * a float dp). The Kotlin files reach it as androidx.compose.ui.unit.Density.
 */
package J0

interface c_2 {
    /** Density.density: pixels per dp. */
    fun a(): Float

    /** Density.fontScale. */
    fun getFontScale(): Float = 1f

    /** Dp.toPx on the float value. */
    fun t(dp: Float): Float = dp * a()

    fun f_2.toPx(): Float = t(h)
    fun f_2.roundToPx(): Int = Math.round(t(h))
    fun Int.toDp(): f_2 = f_2(this / a())
    fun Float.toDp(): f_2 = f_2(this / a())

    companion object {
        /** Density(density, fontScale). */
        operator fun invoke(density: Float): c_2 = object : app.policy2.DensityScope {
            override fun a() = density
        }

        /** Density(density, fontScale). */
        operator fun invoke(density: Float, fontScale: Float): c_2 = object : c_2 {
            override fun a() = density
            override fun getFontScale() = fontScale
        }
    }
}
