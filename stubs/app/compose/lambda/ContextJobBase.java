/*
 * Stand-in for kotlinx.coroutines.AbstractCoroutine under the readable name the decompiled
 * StandaloneCoroutine twin (app.compose.lambda.ErrorReportingJob) extends: the real
 * AbstractCoroutine started from the parent context (it attaches to the parent's job), with
 * context (= parent context + this job) as a field and handleError = handleJobException.
 */
package app.compose.lambda;

public abstract class ContextJobBase extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> {
    /** The coroutine's context: the parent context plus this job. */
    public final k3.h_2 context;

    protected ContextJobBase(k3.h_2 parentContext, boolean active) {
        super(k3.h_2.real(parentContext), true, active);
        this.context = k3.h_2.of(getContext());
    }

    /** handleJobException: true when the error was dealt with here. */
    public boolean handleError(Throwable error) {
        return false;
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        return handleError(exception);
    }
}
