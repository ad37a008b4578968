/*
 * A coroutine that runs a block in its caller's scope and keeps the block's final state: what
 * PolicyUtils.startUndispatched starts, completes and reads back.
 */
package scope

import coroutines.ExceptionalCompletion
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class ScopedCoroutine<T>(
    override val context: CoroutineContext,
    private val caller: Continuation<T>?,
) : Continuation<T> {
    /** The final state once completed: a value or an ExceptionalCompletion. */
    @Volatile
    var state: Any? = null
        private set

    @Volatile
    var completed = false
        private set

    /** Completes with [newState] unless already completed; returns the state in force. */
    fun completeOnce(newState: Any?): Any? {
        if (!completed) {
            state = newState
            completed = true
        }
        return state
    }

    fun completeWith(newState: Any?) {
        completeOnce(newState)
    }

    /** Hook run after a block that finished without suspending. */
    open fun afterUndispatched() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<T>) {
        val failure = result.exceptionOrNull()
        completeOnce(if (failure != null) ExceptionalCompletion(failure, false) else result.getOrNull())
        caller?.resumeWith(result)
    }
}
