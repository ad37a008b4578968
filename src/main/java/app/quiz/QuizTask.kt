/*
 * The block SyncCoroutine's last branch runs on Dispatchers.IO (built as kind 17): it runs the
 * target's load, a provider giving true when it loaded something new, and answers that Boolean;
 * a true answer makes SyncCoroutine raise the grid's load counter (PageLoadHelper.counter).
 */
package app.quiz

import kotlin.coroutines.Continuation

class QuizTask(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (target as () -> Any?).invoke() == true
}
