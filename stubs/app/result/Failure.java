/*
 * Readable alias of kotlin.Result.Failure (f3.Failure) tested with instanceof; a link of the chain
 * described in app.lang.Failure, so every failure (made as f3.i_2) is one.
 */
package app.result;

public abstract class Failure extends app.lang.Failure {
    protected Failure(Throwable exception) {
        super(exception);
    }
}
