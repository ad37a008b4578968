/*
 * Suspend lambda over one optional QuizItem, running one of three jobs. Variant 0 counts questions
 * for the current day with the current prefs. Variant 1 counts questions for the item's category.
 * Variant 2 starts a quiz with the item's name. invoke asks create for a fresh copy with the same
 * item and runs its invokeSuspend immediately, returning the boxed count or the result of
 * startQuiz.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import app.quiz.QuizChallenge;
import app.quiz.catalog.QuizLevel;
import app.quiz.QuizPrefsStore;
import app.quiz.QuizQuestionCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimestampTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * item may be null; each branch then passes null instead of its category or name.
     */
    public TimestampTask(QuizLevel item, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.item = item;
    }
    public final QuizLevel item;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.variant;
        CoroutineScope coroutineScope2 = (CoroutineScope) arg1;
        Continuation continuation2 = (Continuation) arg2;
        switch (i) {
            // All three cases are identical; the variants differ only in the body of
            // invokeSuspend.
            case 0:
                return ((TimestampTask) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TimestampTask) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TimestampTask) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Variants 0 and 1 are copied as they are, and any other value becomes 2.
        switch (this.variant) {
            case 0:
                return new TimestampTask(this.item, completion, 0);
            case 1:
                return new TimestampTask(this.item, completion, 1);
            default:
                return new TimestampTask(this.item, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        String s = null;
        QuizLevel item = this.item;
        switch (variant) {
            case 0: {
                // Each branch first passes the resume value to app.policy3.Y_2.Y before doing any
                // work.
                app.policy3.Y_2.Y(obj);
                // The day is taken from the wall-clock time when the body runs, not when the task
                // was created.
                int count = QuizQuestionCache.getPendingCount(System.currentTimeMillis(), QuizPrefsStore.getCurrentUnits());
                return new Integer(count);
            }
            case 1: {
                app.policy3.Y_2.Y(obj);
                // The first argument is always null and the last is always 1; only the category
                // depends on item.
                int count = QuizQuestionCache.countAvailable(null, System.currentTimeMillis(), item != null ? item.scope : null, QuizPrefsStore.getCurrentUnits(), 1);
                return new Integer(count);
            }
            default: {
                app.policy3.Y_2.Y(obj);
                QuizChallenge challenge = QuizChallenge.INSTANCE;
                // s is never assigned, so a null item starts the quiz with a null name.
                return QuizChallenge.startQuiz(1, item != null ? item.levelName : s);
            }
        }
    }
}
