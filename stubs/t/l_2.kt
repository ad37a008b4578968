/*
 * Stand-in for androidx.compose.foundation.layout.BoxScope under R8's name t.l_2 (Kotlin:
 * androidx.compose.foundation.layout.BoxScope): a(modifier, alignment) = Modifier.align.
 */
package t

interface l_2 {
    fun a(modifier: P.m_2, alignment: P.e_2): P.m_2 = modifier.a(androidx.compose.foundation.layout.BoxChildElement(alignment))

    fun P.m_2.align(alignment: P.e_2): P.m_2 = a(this, alignment)
}
