/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under R8's name m3.c_2: the frame of a
 * suspend function. l(result) is invokeSuspend. It extends the stdlib's own ContinuationImpl (internal
 * in Kotlin, public in bytecode), so the real library intercepts, dispatches and resumes it; it is also a
 * k3.c_2, the continuation type the decompiled code passes around.
 */
package m3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements k3.c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under R8's name. */
    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
