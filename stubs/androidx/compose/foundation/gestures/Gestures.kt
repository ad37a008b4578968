/*
 * The androidx.compose.foundation.gestures names the Kotlin files import: the stand-in classes under
 * R8's package p, and animateScrollBy (without animation: one scrollBy of the whole value).
 */
package androidx.compose.foundation.gestures

typealias ScrollScope = p.p0_2
typealias ScrollableState = p.r0_2
typealias PressGestureScope = p.a0_2
typealias Orientation = p.T_2

suspend fun p.r0_2.animateScrollBy(value: Float, animationSpec: Any? = null): Float {
    var consumed = 0f
    f(androidx.compose.foundation.MutatePriority.Default) { consumed = scrollBy(value) }
    return consumed
}
