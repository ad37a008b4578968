/*
 * Stand-in for androidx.compose.ui.Modifier under R8's name P.m_2 (the Kotlin files reach it as
 * androidx.compose.ui.Modifier, a typealias). a(other) is Modifier.then. A modifier is a chain of
 * elements; the stand-in keeps the chain on each layout node (o0.D_2.modifier) and reads it for
 * key handlers, focus requesters, click handlers and test tags. Nothing is measured or drawn.
 */
@file:JvmName("ModifierChains")

package P

interface m_2 {
    /** Modifier.then: this chain followed by other's. */
    fun a(other: m_2): m_2 = if (other is j_2) this else if (this is j_2) other else CombinedModifier(this, other)

    fun then(other: m_2): m_2 = a(other)

    /** Walks the elements from the outermost (leftmost) one. */
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R =
        if (this is Element) operation(initial, this) else initial

    fun any(predicate: (Element) -> Boolean): Boolean = this is Element && predicate(this)

    fun all(predicate: (Element) -> Boolean): Boolean = this !is Element || predicate(this)

    /** One link of a modifier chain (Modifier.Element). */
    interface Element : m_2

    /** Modifier.Companion, the empty chain; Java code uses P.j_2.a. */
    companion object : j_2()
}

/** Two chains joined by then (CombinedModifier). */
class CombinedModifier(val outer: m_2, val inner: m_2) : m_2 {
    override fun <R> foldIn(initial: R, operation: (R, m_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (m_2.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (m_2.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** Lists the elements of a chain in order (used by the node tree and the input dispatch). */
fun m_2.elements(): List<m_2.Element> = foldIn(ArrayList<m_2.Element>()) { list, e -> list.add(e); list }
