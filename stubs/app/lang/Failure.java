/*
 * Readable alias of kotlin.Result.Failure (f3.Failure) tested with instanceof; one link of the chain
 * f3.Failure > app.lang.Failure > app.result.Failure > app.core.Failure > app.core.FailureResult >
 * f3.i_2, so every failure (made as f3.i_2) is one.
 */
package app.lang;

public abstract class Failure extends f3.Failure {
    protected Failure(Throwable exception) {
        super(exception);
    }
}
