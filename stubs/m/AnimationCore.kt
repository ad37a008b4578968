/*
 * Stand-in for androidx.compose.animation.core under R8's names: m.c_2 is Animatable (Kotlin:
 * Animatable), m.d_2 the merged holder of AnimationSpecKt / VectorConvertersKt / AnimatableKt
 * (k = tween$default, j = the Float converter and spring$default, a = Animatable(Float), i = the frame clock's
 * durationScale), and the Kotlin names (tween, spring, keyframes, LinearEasing, animateFloatAsState,
 * animateDpAsState, AnimationVector1D). Animations jump to their target value at once.
 */
package m

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/** AnimationVector1D: the one-float vector of a Float animation. */
class AnimationVector1D(var value: Float)

/** Animatable: holds a value; animateTo and snapTo set it at once. */
open class c_2<T, V>(initialValue: T, val typeConverter: k0_2? = null, val label: String = "Animatable") : animation.AnimatedFloat {
    private val state = mutableStateOf(initialValue)
    /** The value's state as the Java reads it (animatable.e.getValue()). */
    @JvmField val e = state
    /** The animation state of the value (the Java reads internalState.valueState). */
    @JvmField val internalState = app.animation.AnimationState(state)
    var targetValue: T = initialValue
        private set

    val value: T get() = state.value
    val isRunning: Boolean get() = false

    /** getValue as the decompiled Java calls it. */
    fun d(): T = state.value

    /** getValue under the readable name HomeScreenKt calls. */
    fun currentValue(): T = state.value

    suspend fun animateTo(targetValue: T, animationSpec: Any? = null, initialVelocity: T? = null, block: (c_2<T, V>.() -> Unit)? = null): Any {
        snapTo(targetValue)
        block?.invoke(this)
        return kotlin.Unit
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}

    /** clampToBounds: this stand-in has no bounds, so the value is returned as it is. */
    fun clamp(value: T): T = value

    companion object {
        /** animateTo$default as the Java calls it: (animatable, target, spec, continuation). */
        @JvmStatic
        fun b(animatable: c_2<Any?, Any?>, targetValue: Any?, animationSpec: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            animatable.targetValue = targetValue
            animatable.state.value = targetValue
            return kotlin.Unit
        }
    }
}

object d_2 {
    /** The Float TwoWayConverter. */
    @JvmField val j = k0_2({ AnimationVector1D((it as Float)) }, { (it as AnimationVector1D).value })

    /** tween(durationMillis, delayMillis, easing)$default: mask bit 1 = delay default, bit 2 = easing default. */
    @JvmStatic fun k(durationMillis: Int, mask: Int, easing: r_2?): j0_2 =
        j0_2(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold)$default: mask bits 1..4 take the defaults. */
    @JvmStatic fun j(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec =
        SpringSpec(if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness)

    /** Animatable(initialValue: Float). */
    @JvmStatic fun a(initialValue: Float): c_2<Float, AnimationVector1D> = app.animation.core.AnimatedFloat(initialValue)

    /**
     * animateTo(AnimationState, target, spec, block): the stand-in sets the value to the target at
     * once and runs the block for that one frame.
     */
    @JvmStatic fun e(state: k_2, targetValue: Float, animationSpec: Any?, block: u3.c_2?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        state.value.setValue(targetValue)
        val frame = i_2()
        frame.e.setValue(targetValue)
        block?.a(frame)
        return Unit
    }

    /** The motion duration scale of a coroutine context (1: no scaling here). */
    @JvmStatic fun i(context: kotlin.coroutines.CoroutineContext): Float = 1f

    @JvmField val FastOutSlowInEasing = r_2 { it }
}

// ---- Kotlin names ----

val LinearEasing: r_2 = r_2 { it }

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: r_2 = d_2.FastOutSlowInEasing): j0_2 =
    j0_2(durationMillis, delayMillis, easing)

/** spring(dampingRatio, stiffness). */
class SpringSpec(val dampingRatio: Float, val stiffness: Float) : A_2

fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Any? = null): SpringSpec =
    SpringSpec(dampingRatio, stiffness)

/** keyframes { }: the config the block fills. */
open class KeyframesSpec(val config: F_2) : A_2

fun keyframes(init: F_2.() -> Unit): KeyframesSpec = KeyframesSpec(F_2().apply(init))

/** animateFloatAsState: the target value at once. */
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: Any? = null,
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): androidx.compose.runtime.State<Float> {
    val state = remember { mutableStateOf(targetValue) }
    state.value = targetValue
    return state
}

/** animateDpAsState: the target value at once. */
fun animateDpAsState(
    targetValue: J0.f_2,
    animationSpec: Any? = null,
    label: String = "DpAnimation",
    finishedListener: ((J0.f_2) -> Unit)? = null,
): androidx.compose.runtime.State<J0.f_2> {
    val state = remember { mutableStateOf(targetValue) }
    state.value = targetValue
    return state
}

/** Transition (m.f0_2): c() = currentState, d = targetState. Without animation both are the target. */
class f0_2(initialState: Any?, val label: String?) : app.animation.AnimationProgress {
    @JvmField val d: D.n0_2<Any?> = D.n0_2(initialState)
    /** Set when a child animation changed and the transition must update. */
    @JvmField val b: D.n0_2<Any?> = D.n0_2(false)
    private val current = D.n0_2(initialState)

    fun c(): Any? = current.value

    fun setTarget(target: Any?) {
        if (d.value != target) d.value = target
        if (current.value != target) current.value = target
    }
}

object i0_2 {
    /** updateTransition(targetState, label, composer, changed). */
    @JvmStatic fun c(targetState: Any?, label: String?, composer: androidx.compose.runtime.Composer, changed: Int): f0_2 {
        var transition = composer.Q()
        if (transition === D.n_2.a) {
            transition = f0_2(targetState, label)
            composer.m0(transition)
        }
        (transition as f0_2).setTarget(targetState)
        return transition
    }
}
