/*
 * Stand-in for androidx.compose.ui.platform.testTag (TestTag.kt): the element that names a node for
 * tests (AbstractComposeView.findByTag).
 */
@file:JvmName("TestTagKt")

package androidx.compose.ui.platform

class TestTagElement(@JvmField val tag: String) : P.m_2.Element {
    override fun equals(other: Any?): Boolean = other is TestTagElement && other.tag == tag

    override fun hashCode(): Int = tag.hashCode()

    override fun toString(): String = "testTag($tag)"
}

fun P.m_2.testTag(tag: String): P.m_2 = a(TestTagElement(tag))
