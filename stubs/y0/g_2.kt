/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString under R8's name y0.g_2 (Kotlin:
 * androidx.compose.ui.text.AnnotatedString): the text a and its style and link ranges (y0.e_2).
 */
package y0

class g_2(@JvmField val a: String, @JvmField val b: List<e_2<*>> = emptyList()) : CharSequence {
    val text: String get() = a
    override val length: Int get() = a.length
    override fun get(index: Int): Char = a[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = a.subSequence(startIndex, endIndex)
    override fun equals(other: Any?) = other is g_2 && other.a == a && other.b == b
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()
    override fun toString() = a
}

/** AnnotatedString.Range: an item (a style or a link annotation, a_2) over [start, end). */
class e_2<T>(@JvmField val a_2: T, @JvmField val start: Int, @JvmField val end: Int) {
    val item: T get() = a_2
    override fun equals(other: Any?) = other is e_2<*> && other.a_2 == a_2 && other.start == start && other.end == end
    override fun hashCode() = ((a_2?.hashCode() ?: 0) * 31 + start) * 31 + end
}

/** SpanStyle: colour (packed) and font weight of a range. */
data class SpanStyle(val color: Long = 0x10L, val fontWeight: B0.w_2? = null)

/** TextLinkStyles: the styles of a link in its states. */
class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)

/** LinkAnnotation (R8's y0.n_2): a link with its styles. */
abstract class n_2 {
    abstract val styles: TextLinkStyles?
}

/** LinkAnnotation.Url (R8's y0.m_2): a = the url. */
class m_2(@JvmField val a: String, override val styles: TextLinkStyles? = null) : n_2()
