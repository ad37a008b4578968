/*
 * Saved frame for a suspended settleSessionRun call, carrying startMillis and the QuizSession and
 * QuizRun being settled across suspension points. invokeSuspend keeps the resumed value in result,
 * sets the sign bit of label and calls settleSessionRun again, passing 0L and this frame.
 */
package app.quiz;

import app.quiz.catalog.QuizRun;
import app.quiz.catalog.QuizSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** QuizChallenge.settleSessionRun 的挂起状态 */
public final class SaveAnswersContinuation extends ContinuationImpl {
    public long startMillis;
    public QuizSession session;
    public QuizRun run;
    public Object result;
    public int label;
    public final QuizChallenge repository;

    public SaveAnswersContinuation(QuizChallenge repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.settleSessionRun(0L, this);
    }
}
