/*
 * Stand-in for androidx.compose.ui.text.TextStyle under R8's name y0.K_2; the Kotlin files reach it
 * as androidx.compose.ui.text.TextStyle. Colours, font size, letter spacing and line height are the
 * packed longs Compose uses (Color, TextUnit). a(style, …, mask) is copy$default as the decompiled
 * Java calls it: the mask bits are those of TextStyle.copy's parameters (0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight); a set bit keeps the
 * style's own value. Its readable supertype is typography.TextLook.
 */
package y0

import androidx.compose.ui.unit.TextUnit

class K_2(
    @JvmField val color: Long = 0x10L,
    @JvmField val fontSizePacked: Long = 0L,
    @JvmField val fontWeight: B0.w_2? = null,
    @JvmField val fontFamily: Any? = null,
    @JvmField val letterSpacing: Long = 0L,
    @JvmField val textAlign: Int = 0,
    @JvmField val lineHeight: Long = 0L,
) : typography.TextLook(fontSizePacked) {
    /** TextStyle(color = …, fontSize = …) as Kotlin writes it. */
    constructor(color: W.v_2, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: B0.w_2? = null) :
        this(color.a, fontSize.packedValue, fontWeight)

    val fontSize: TextUnit get() = TextUnit(fontSizePacked)

    fun copy(
        color: W.v_2 = W.v_2(this.color),
        fontSize: TextUnit = this.fontSize,
        fontWeight: B0.w_2? = this.fontWeight,
    ): K_2 = K_2(color.a, fontSize.packedValue, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight)

    override fun equals(other: Any?) = other is K_2 && other.color == color && other.fontSizePacked == fontSizePacked &&
        other.fontWeight == fontWeight && other.fontFamily == fontFamily && other.letterSpacing == letterSpacing &&
        other.textAlign == textAlign && other.lineHeight == lineHeight

    override fun hashCode() = ((color.hashCode() * 31 + fontSizePacked.hashCode()) * 31 + (fontWeight?.hashCode() ?: 0)) * 31 + textAlign

    companion object {
        @JvmField val Default = K_2()

        @JvmStatic
        fun a(
            style: K_2, color: Long, fontSize: Long, fontWeight: B0.w_2?, letterSpacing: Long, fontFamily: Any?,
            textAlign: Int, lineHeight: Long, mask: Int,
        ): K_2 = K_2(
            if (mask and 1 != 0) style.color else color,
            if (mask and 2 != 0) style.fontSizePacked else fontSize,
            if (mask and 4 != 0) style.fontWeight else fontWeight,
            if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
            if (mask and (1 shl 7) != 0) style.letterSpacing else letterSpacing,
            if (mask and (1 shl 15) != 0) style.textAlign else textAlign,
            if (mask and (1 shl 17) != 0) style.lineHeight else lineHeight,
        )
    }
}
