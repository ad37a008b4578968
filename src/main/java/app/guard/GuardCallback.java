/*
 * A zero-argument callback of the guard as ContinuationDispatcher kind 0 calls it: provide() runs it
 * (the same as invoke), so any Kotlin or u3 lambda written against it passes as a Function0.
 */
package app.guard;

public interface GuardCallback extends kotlin.jvm.functions.Function0<Object> {
    default Object provide() {
        return invoke();
    }
}
