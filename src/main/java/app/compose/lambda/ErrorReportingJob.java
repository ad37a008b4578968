/*
 * Marks every error as handled: it passes the error and the job's context to
 * CoroutineLauncher.reportError, then returns true.
 */
package app.compose.lambda;

public class ErrorReportingJob extends ContextJobBase {
    @Override // app.compose.lambda.ContextJobBase
    public final boolean handleError(Throwable error) {
        CoroutineLauncher.reportError(error, this.context);
        return true;
    }

    public ErrorReportingJob(k3.h_2 coroutineContext, boolean enabled) {
        super(coroutineContext, enabled);
    }
}
