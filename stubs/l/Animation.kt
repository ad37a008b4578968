/*
 * Stand-in for androidx.compose.animation under R8's names (package l): I_2 = EnterExitTransitionKt
 * (a = fadeIn, b = fadeOut), N_2 = EnterTransition, O_2 = ExitTransition (c = None), y_2 =
 * ContentTransform (d = its SizeTransform), X_2 = SizeTransform, W_2 = SingleValueAnimationKt
 * (a = animateColorAsState), q = AnimatedContentScope, v_2 = AnimatedVisibilityScope, and the
 * Crossfade pieces (c_2.n = the default content key, B_2 = a state's content, z_2 / C_2 = restart
 * lambdas). Transitions do not animate: content shows its target state at once.
 */
package l

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/** EnterTransition: what a fade-in is made of (alpha from initialAlpha, over spec). */
open class N_2(val spec: Any?, val initialAlpha: Float) {
    /** EnterTransition + EnterTransition. */
    open operator fun plus(other: N_2): N_2 = N_2(spec ?: other.spec, Math.min(initialAlpha, other.initialAlpha))
}

/** ExitTransition (c = ExitTransition.None). */
open class O_2(val spec: Any?, val targetAlpha: Float) {
    open operator fun plus(other: O_2): O_2 = O_2(spec ?: other.spec, Math.min(targetAlpha, other.targetAlpha))

    companion object {
        @JvmField val c = O_2(null, 1f)
    }
}

/** SizeTransform: the size animation spec factory. */
class X_2(val sizeAnimationSpec: Any?)

/** ContentTransform: enter and exit; d = sizeTransform. */
open class y_2(@JvmField val a: N_2, @JvmField val b: O_2) {
    @JvmField var d: X_2? = X_2(null)
    @JvmField var targetContentZIndex: Float = 0f
}

object I_2 {
    /** fadeIn(animationSpec, initialAlpha)$default. */
    @JvmStatic fun a(animationSpec: Any?, mask: Int): N_2 = N_2(animationSpec, 0f)

    /** fadeOut(animationSpec, targetAlpha)$default. */
    @JvmStatic fun b(animationSpec: Any?, mask: Int): O_2 = O_2(animationSpec, 0f)
}

object W_2 {
    /** animateColorAsState(targetValue, spec, label, …): the target at once. */
    @JvmStatic fun a(targetValue: Long, animationSpec: Any?, label: String?, composer: androidx.compose.runtime.Composer, changed: Int): D.Y0_2<Any?> {
        @Suppress("UNCHECKED_CAST")
        val state = D.b_2.B(W.v_2(targetValue), composer as D.u_2) as D.f0_2<Any?>
        state.setValue(W.v_2(targetValue))
        return state
    }
}

/** AnimatedContentScope / AnimatedContentTransitionScope: the states of the transition. */
open class q(initialState: Any?, targetState: Any?) : app.transition.TransitionScope(initialState, targetState)

/** AnimatedVisibilityScope. */
open class v_2

object c_2 {
    /** Crossfade's default contentKey: the state itself. */
    @JvmField val n: u3.c_2 = u3.c_2 { it }
}

/** Crossfade's content for one state (a composable (composer, changed)). */
class B_2(val transition: m.f0_2, val animationSpec: m.j0_2?, val state: Any?, val content: L.d_2) : u3.e_2 {
    override fun f(composer: Any?, changed: Any?): Any? {
        content.e(state, composer, 0)
        return kotlin.Unit
    }
}

/** Restart lambda of Crossfade(targetState, modifier, spec, label, content). */
class z_2(val targetState: Any?, val modifier: P.m_2, val animationSpec: m.j0_2?, val label: String?, val content: L.d_2, val changed: Int) : u3.e_2 {
    override fun f(composer: Any?, changed: Any?): Any? {
        crossfade(targetState, modifier, content, composer as androidx.compose.runtime.Composer)
        return kotlin.Unit
    }
}

/** Restart lambda of Transition.Crossfade(modifier, spec, contentKey, content). */
class C_2(val transition: m.f0_2, val modifier: P.m_2, val animationSpec: m.j0_2?, val contentKey: u3.c_2?, val content: L.d_2, val changed: Int) : u3.e_2 {
    override fun f(composer: Any?, changed: Any?): Any? {
        crossfade(transition.c(), modifier, content, composer as androidx.compose.runtime.Composer)
        return kotlin.Unit
    }
}

/** Crossfade without animation: a box showing the content of the target state. */
fun crossfade(targetState: Any?, modifier: P.m_2, content: L.d_2, composer: androidx.compose.runtime.Composer) {
    t.i_2.startLayout(composer, modifier, t.i_2.d(P.e_2.TopStart))
    composer.a0(-1, targetState)
    content.e(targetState, composer, 0)
    composer.q(false)
    t.i_2.endLayout(composer)
}
