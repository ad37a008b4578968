/*
 * Stand-in for androidx.compose.animation's AnimatedContentKt, which R8 named
 * androidx.compose.animation.a (this file's facade): a = AnimatedContent, b = the int constant the
 * transition specs read (ContentTransform's default target z-index, 0). Also the Kotlin names of
 * the package the .kt files import: AnimatedContent, AnimatedVisibility, fadeIn, fadeOut,
 * togetherWith. Nothing animates: the target content shows at once.
 */
@file:JvmName("a")

package androidx.compose.animation

import androidx.compose.runtime.currentComposer

@JvmField val b: Int = 0

/** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, …). */
fun a(
    targetState: Any?, modifier: P.m_2?, transitionSpec: Function1<*, *>?, contentAlignment: P.e_2?, label: String?,
    contentKey: Function1<*, *>?, content: L.d_2, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) {
    t.i_2.startLayout(composer, modifier ?: P.j_2.a, t.i_2.d(contentAlignment ?: P.e_2.TopStart))
    composer.a0(-1, targetState)
    content.g(l.q(targetState, targetState), targetState, composer, 0)
    composer.q(false)
    t.i_2.endLayout(composer)
}

typealias EnterTransition = l.N_2
typealias ExitTransition = l.O_2
typealias ContentTransform = l.y_2

fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f): l.N_2 = l.N_2(animationSpec, initialAlpha)

fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f): l.O_2 = l.O_2(animationSpec, targetAlpha)

infix fun l.N_2.togetherWith(exit: l.O_2): l.y_2 = l.y_2(this, exit)

fun <S> AnimatedContent(
    targetState: S,
    modifier: P.m_2 = P.j_2.a,
    transitionSpec: l.q.() -> l.y_2 = { l.y_2(fadeIn(), fadeOut()) },
    contentAlignment: P.e_2 = P.e_2.TopStart,
    label: String = "AnimatedContent",
    content: l.q.(S) -> Unit,
) {
    val composer = currentComposer
    t.i_2.startLayout(composer, modifier, t.i_2.d(contentAlignment))
    composer.a0(-1, targetState)
    l.q(targetState, targetState).content(targetState)
    composer.q(false)
    t.i_2.endLayout(composer)
}

fun AnimatedVisibility(
    visible: Boolean,
    modifier: P.m_2 = P.j_2.a,
    enter: l.N_2 = fadeIn(),
    exit: l.O_2 = fadeOut(),
    label: String = "AnimatedVisibility",
    content: l.v_2.() -> Unit,
) {
    val composer = currentComposer
    composer.c0(if (visible) 1 else 0)
    if (visible) {
        t.i_2.startLayout(composer, modifier, t.i_2.d(P.e_2.TopStart))
        l.v_2().content()
        t.i_2.endLayout(composer)
    }
    composer.q(false)
}
