/*
 * Completion states of a coroutine started undispatched (PolicyUtils.startUndispatched):
 * ExceptionalCompletion wraps a failure, DispatcherFailure carries a failure raised while
 * dispatching, TimeoutFailure is a coroutine's own timeout, and JobStates holds the marker for a
 * coroutine still waiting for its children and unboxes a final state.
 */
package coroutines

import java.util.concurrent.CancellationException

class ExceptionalCompletion(val cause: Throwable, handled: Boolean) {
    var handled: Boolean = handled
        private set

    fun markHandled(): Boolean {
        val was = handled
        handled = true
        return !was
    }

    override fun toString(): String = "CompletedExceptionally[$cause]"
}

class DispatcherFailure(val failure: Throwable) : RuntimeException(failure)

class TimeoutFailure(message: String, val coroutine: Any?) : CancellationException(message)

object JobStates {
    @JvmField
    val COMPLETING_WAITING_CHILDREN = Any()

    /** A final state as its value: an incomplete wrapper gives its held state. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = if (state is Incomplete) state.state else state

    class Incomplete(val state: Any?)
}
