/*
 * Saved frame for a suspended confirmStart call, keeping count and stage across suspension. On
 * resume invokeSuspend stores the result, sets the sign bit of label and re-enters confirmStart
 * with this object, so the call continues from the saved state.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** QuizChallenge.confirmStart 的挂起状态 */
public final class FetchCountContinuation extends ContinuationImpl {
    public int count;
    public int stage;
    public Object result;
    public int label;
    public final QuizChallenge repository;

    public FetchCountContinuation(QuizChallenge repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmStart(this);
    }
}
