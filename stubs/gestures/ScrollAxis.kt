/*
 * Readable name of the orientation part of androidx.compose.foundation.gestures' ScrollingLogic:
 * toFloat(offset) is the packed Offset's component along the axis (x when horizontal, else y).
 */
package gestures

class ScrollAxis(val orientation: p.T_2) {
    fun toFloat(offset: Long): Float =
        if (orientation == p.T_2.Horizontal) Float.fromBits((offset ushr 32).toInt())
        else Float.fromBits((offset and 0xFFFFFFFFL).toInt())
}
