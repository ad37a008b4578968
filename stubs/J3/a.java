/*
 * Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under R8's name J3.a: thrown by a
 * collector (owner) to stop collecting early. The real class is final and is only thrown and caught by
 * code the compiler inlined into the caller, so this is the same exception written out: a
 * CancellationException carrying its owner, with no stack trace.
 */
package J3;

import java.util.concurrent.CancellationException;

public final class a extends CancellationException {
    public final transient Object owner;

    public a(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
