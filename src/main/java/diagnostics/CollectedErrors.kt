/*
 * The errors collected for a failure, attached to it as one suppressed exception
 * (PolicyUtils.attachDiagnostics).
 */
package diagnostics

class CollectedErrors(val errors: List<*>) : Throwable(errors.toString()) {
    override fun fillInStackTrace(): Throwable = this
}
