/*
 * Stand-in for androidx.compose.ui.Modifier.Companion under R8's name P.j_2: the empty modifier
 * chain. Java code reads it as P.j_2.a; Kotlin code writes Modifier (the companion of P.m_2, an
 * instance of this class). Every instance is the empty chain.
 */
package P

open class j_2 : m_2 {
    override fun <R> foldIn(initial: R, operation: (R, m_2.Element) -> R): R = initial

    override fun any(predicate: (m_2.Element) -> Boolean): Boolean = false

    override fun all(predicate: (m_2.Element) -> Boolean): Boolean = true

    override fun equals(other: Any?): Boolean = other is j_2

    override fun hashCode(): Int = 0

    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val a: j_2 = j_2()
    }
}
