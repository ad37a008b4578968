/*
 * Stand-in for the gesture callback R8 named p.W_2 (androidx.compose.foundation.gestures): f() runs
 * once the job it waits for has finished (ContinuationTask kind 24).
 */
package p;

public interface W_2 {
    void f();

    /** The suspending form (SyncCoroutine kind 13): runs f() and completes. */
    default Object f(k3.c_2 continuation) {
        f();
        return kotlin.Unit.INSTANCE;
    }
}
