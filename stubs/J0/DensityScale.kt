/*
 * Stand-in for androidx.compose.ui.unit.DensityWithConverter under the readable name DeviceHelper
 * imports, J0.DensityScale: a Density (J0.c_2) whose sp conversions go through a font scale
 * converter.
 */
package J0

import K0.FontScaleConverter

data class DensityScale(
    val density: Float,
    val scale: Float,
    val converter: FontScaleConverter
) : c_2 {
    override fun a(): Float = density

    override fun getFontScale(): Float = scale

    /** Sp value to Dp through the converter. */
    fun spToDp(sp: Float): f_2 = f_2(converter.convertSpToDp(sp))

    /** Dp value to Sp through the converter. */
    fun dpToSp(dp: f_2): Float = converter.convertDpToSp(dp.h)
}
