/*
 * Base of the wallpaper screens' effect blocks that R8 left as (scope, continuation) lambda
 * classes (LaunchedEffect / produceState blocks): the block is a Function2 the effect starts as a
 * suspend function of its receiver, and the subclass writes its body as run.
 */
package app.wallpaper

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class EffectTask : (Any?, Any?) -> Any? {
    /** The body, with the effect's receiver (a CoroutineScope or a ProduceStateScope). */
    protected abstract suspend fun run(receiver: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(receiver) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
