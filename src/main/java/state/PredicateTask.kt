/*
 * Suspend predicates, chosen by kind (R8 group; callers pass arity 2, no continuation). Kind 3
 * accepts a recomposer state (D.A0_2) once the recomposer has shut down, which is when
 * ContinuationTask kind 25 lets go of a view's composition context.
 */
package state

class PredicateTask(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        check(kind == 3) { "PredicateTask kind $kind" }
        return (value as D.A0_2) <= D.A0_2.ShutDown
    }
}
