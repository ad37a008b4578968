/*
 * Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under R8's name p.A0_2:
 * d = detectTapGestures with its default mask (scope, a press/long-press callback, onPress, onTap,
 * continuation, mask). No pointer events reach a TV, so, like the library's loop waiting for the
 * first down, detection suspends until its pointerInput is cancelled and calls no callback.
 */
package p;

public final class A0_2 {
    private A0_2() {
    }

    public static Object d(i0.PointerInputScope scope, Object first, Object onPress, Object onTap,
            kotlin.coroutines.Continuation continuation, int mask) {
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
