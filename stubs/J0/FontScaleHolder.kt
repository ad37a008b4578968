/*
 * Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter under the readable
 * name DeviceHelper imports, J0.FontScaleHolder: sp and dp differ by the font scale alone.
 */
package J0

import K0.FontScaleConverter

data class FontScaleHolder(val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
