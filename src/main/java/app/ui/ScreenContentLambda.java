/*
 * Wraps a call to AnswerScreens.ScreenContent in a two-argument callback (u3.e_2). f receives a
 * composer and an integer, then forwards the session, selected index, answer scope, stats list,
 * colour and action that were captured when the object was built.
 */
package app.ui;

import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizSession;
import java.util.List;

public final class ScreenContentLambda implements u3.e_2 {

    public final QuizSession session;

    public final int selected;

    public final QuizAnswerScope answerScope;

    public final List stats;

    public final long color;

    public final u3.a action;

    public ScreenContentLambda(QuizSession quizSession, int i, QuizAnswerScope quizAnswerScope, List list, long j, u3.a actionCallback, int i2) {
        this.session = quizSession;
        this.selected = i;
        this.answerScope = quizAnswerScope;
        this.stats = list;
        this.color = j;
        this.action = actionCallback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D.u_2 composer = (D.u_2) obj;
        ((Integer) obj2).intValue();
        QuizSession session = this.session;
        int selected = this.selected;
        QuizAnswerScope answerScope = this.answerScope;
        List stats = this.stats;
        long j = this.color;
        u3.a action = this.action;
        // The flag argument passed to ScreenContent is computed as D.b_2.F(1) on every call,
        // rather than taken from the incoming integer.
        int i = D.b_2.F(1);
        AnswerScreens.ScreenContent(session, selected, answerScope, stats, j, action, composer, i);
        return f3.n_2.a;
    }
}
