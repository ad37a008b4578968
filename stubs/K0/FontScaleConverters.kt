/*
 * Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter and
 * FontScaleConverterFactory under the readable names DeviceHelper imports (K0.FontScaleConverter,
 * K0.FontScaleConverters.forScale). The library's non-linear lookup tables are not carried: from
 * the scale where non-linear scaling starts (1.03) the converter returned scales linearly, below
 * it forScale returns null (callers then use a linear converter of their own).
 */
package K0

/** Converts between sp and dp for one font scale. */
interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}

object FontScaleConverters {
    private const val MIN_NON_LINEAR_SCALE = 1.03f

    @JvmStatic
    fun isNonLinearFontScalingActive(fontScale: Float): Boolean = fontScale >= MIN_NON_LINEAR_SCALE

    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? {
        if (!isNonLinearFontScalingActive(fontScale)) return null
        return object : FontScaleConverter {
            override fun convertSpToDp(sp: Float) = sp * fontScale
            override fun convertDpToSp(dp: Float) = dp / fontScale
        }
    }
}
