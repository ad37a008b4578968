/*
 * Stand-in for androidx.compose.foundation.MutatorMutex and MutatePriority: mutate runs its block
 * under a lock; a new mutation cancels a running one of lower or equal priority and is itself
 * refused (cancelled) while one of higher priority runs.
 */
package androidx.compose.foundation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    private class Mutator(val priority: MutatePriority, val job: Job)

    private val mutex = Mutex()
    private var current: Mutator? = null

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        synchronized(this@MutatorMutex) {
            val old = current
            if (old != null && priority < old.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            old?.job?.cancel(CancellationException("Mutation interrupted"))
            current = mutator
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@MutatorMutex) {
                    if (current === mutator) current = null
                }
            }
        }
    }

    suspend fun <T, R> mutateWith(receiver: T, priority: MutatePriority = MutatePriority.Default, block: suspend T.() -> R): R =
        mutate(priority) { receiver.block() }
}
