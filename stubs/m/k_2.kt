/*
 * Stand-in for androidx.compose.animation.core.AnimationState (Float) under R8's name m.k_2: the
 * value's state. m.d_2.e (animateTo) sets it to the target at once, as the other animation
 * stand-ins do.
 */
package m

class k_2(initialValue: Float) {
    @JvmField val value: D.f0_2<Float> = D.n0_2(initialValue)
}
