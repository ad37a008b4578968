/*
 * Saved frame for a suspended CloudOutbox.flush call, keeping the held SuspendLock and stage
 * across suspension. On resume invokeSuspend stores the result, sets the sign bit of label and
 * re-enters flush with this object.
 */
package app.quiz;

import app.sync.SuspendLock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** CloudOutbox.flush 的挂起状态 */
public final class SyncContinuation extends ContinuationImpl {
    public SuspendLock mutex;
    public int stage;
    public Object result;
    public int label;
    public final CloudOutbox repository;

    public SyncContinuation(CloudOutbox repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.flush(this);
    }
}
