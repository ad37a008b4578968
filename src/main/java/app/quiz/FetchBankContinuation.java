/*
 * Saved frame for a suspended settleQuiz call: the start time, the held lock, the stage and the
 * last resumed result survive here across suspension. invokeSuspend records the result, sets the
 * sign bit of label and calls settleQuiz again with this frame.
 */
package app.quiz;

import app.sync.SuspendLock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** QuizChallenge.settleQuiz 的挂起状态 */
public final class FetchBankContinuation extends ContinuationImpl {
    public long startMillis;
    public SuspendLock mutex;
    public int stage;
    public Object result;
    public int label;
    public final QuizChallenge repository;

    public FetchBankContinuation(QuizChallenge repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.settleQuiz(0L, this);
    }
}
