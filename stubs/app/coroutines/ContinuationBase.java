/*
 * Readable alias of kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function),
 * imported as ContinuationBase by a few decompiled frames (it was app.coroutines.ContinuationBase,
 * app.coroutines.base.ContinuationBase and coroutinesupport.ContinuationBase; all now import this one).
 * It is the stdlib's own ContinuationImpl, so the real library resumes it. A frame overrides either
 * invokeSuspend (the real name) or resume (the name one frame gives it); invokeSuspend calls resume.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under the name ResultContinuation gives it; a frame overrides one of the two. */
    public Object resume(Object result) {
        throw new AbstractMethodError(getClass().getName() + " overrides neither invokeSuspend nor resume");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
