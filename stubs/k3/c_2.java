/*
 * Stand-in for kotlin.coroutines.Continuation under R8's name k3.c_2.
 *
 * How the two worlds meet: c_2 IS a kotlin.coroutines.Continuation (an interface extending it), and the
 * decompiled frames (m3.c_2 = ContinuationImpl, m3.i_2 = SuspendLambda) extend the stdlib's own
 * ContinuationImpl / SuspendLambda and implement c_2. So every decompiled frame is handed to the real
 * kotlinx-coroutines library as it is, and the library suspends, dispatches and resumes it.
 * The other way round, the library's own continuations (a launched coroutine, a flow operator's frame,
 * a Kotlin file's suspend function ...) are not c_2. Wherever the library hands one to decompiled code
 * (SuspendLambda create/invoke, FlowCollector emit, Flow collect, the suspend blocks given to F3.E_2),
 * the stand-ins pass it through c_2.of: it returns a c_2 unchanged, and wraps any other continuation in
 * a thin c_2 that forwards getContext and resumeWith. c_2.real undoes the wrapping before a continuation
 * goes back into the library, so the library still sees (and intercepts) its own object.
 */
package k3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {

    /** The continuation as decompiled code sees it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static c_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new Wrapped(continuation);
    }

    /** The continuation as the library sees it (a wrapped library continuation is given back unwrapped). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Continuation<Object> real(Continuation continuation) {
        return continuation instanceof Wrapped ? ((Wrapped) continuation).real : continuation;
    }

    /** A library continuation seen through c_2: resuming it resumes the library's continuation. */
    final class Wrapped implements c_2, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        final Continuation<Object> real;

        Wrapped(Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return real instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) real : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
