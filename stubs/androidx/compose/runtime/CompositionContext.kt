/*
 * Stand-in for androidx.compose.runtime.CompositionContext: what a composition started from inside
 * another one (setContent with a parent, AndroidView's holders) inherits from it, here its
 * composition locals.
 */
package androidx.compose.runtime

open class CompositionContext(@JvmField val locals: D.t0_2 = D.t0_2.EMPTY) {
    override fun equals(other: Any?): Boolean = other is CompositionContext && other.locals == locals

    override fun hashCode(): Int = locals.hashCode()
}

/** rememberCompositionContext: the locals at this point of the running composition. */
fun rememberCompositionContext(): CompositionContext = CompositionContext(currentComposer.m())
