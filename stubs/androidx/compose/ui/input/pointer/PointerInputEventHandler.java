/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending handler
 * a pointerInput modifier runs in a PointerInputScope (invoke(scope, continuation)).
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(i0.PointerInputScope scope, kotlin.coroutines.Continuation continuation);
}
