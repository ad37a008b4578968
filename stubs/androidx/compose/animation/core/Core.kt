/*
 * The androidx.compose.animation.core names the Kotlin files import: the classes and functions of
 * the stand-in under R8's package m.
 */
package androidx.compose.animation.core

typealias Animatable<T, V> = m.c_2<T, V>
typealias AnimationVector1D = m.AnimationVector1D
typealias Easing = m.r_2

val LinearEasing: m.r_2 get() = m.LinearEasing

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: m.r_2 = m.d_2.FastOutSlowInEasing) =
    m.tween(durationMillis, delayMillis, easing)

fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Any? = null) =
    m.spring(dampingRatio, stiffness, visibilityThreshold)

fun keyframes(init: m.F_2.() -> Unit) = m.keyframes(init)

fun animateFloatAsState(
    targetValue: Float,
    animationSpec: Any? = null,
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
) = m.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener)

fun animateDpAsState(
    targetValue: J0.f_2,
    animationSpec: Any? = null,
    label: String = "DpAnimation",
    finishedListener: ((J0.f_2) -> Unit)? = null,
) = m.animateDpAsState(targetValue, animationSpec, label, finishedListener)
