/*
 * Readable name of a coroutine Job as the decompiled Java cancels it (kotlinx.coroutines.Job.cancel).
 */
package app.compose.lambda;

public interface ScopeHandle {
    void cancel(java.util.concurrent.CancellationException cause);
}
