/*
 * Stand-in for Compose's pointer-input handler coroutine (SuspendingPointerInputModifierNode's
 * PointerEventHandlerCoroutine) under the readable name app.timer.CountdownTimer, as its withTimeout
 * job reads it: sink is the awaiter of the next pointer event, null while nothing waits.
 */
package app.timer;

import kotlin.coroutines.Continuation;

public class CountdownTimer {
    public Continuation<Object> sink;
}
