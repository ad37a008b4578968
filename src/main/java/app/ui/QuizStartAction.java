/*
 * The quiz start card's Start button (QuizStartShellLambda builds it as kind 1; one R8 group, only
 * kind 1 is written). A round under way (the card's quiz state on one of its questions) is left
 * alone: the card only shows its hint to go on with Continue. Otherwise a new round is drawn once
 * from the answer scope the card's quiz state holds (AnswerScreenJobs.drawRound: busy while it is
 * drawn, the error banner's message when none could be drawn, the hint once it is ready). Read from
 * QuizStartShellLambda.
 */
package app.ui;

import app.quiz.QuizState;

public final class QuizStartAction implements u3.a {
    public final F3.B_2 scope;
    public final D.f0_2 hintState;
    public final D.f0_2 busyState;
    public final D.f0_2 errorState;
    public final QuizState quizState;
    public final int kind;

    public QuizStartAction(F3.B_2 scope, D.f0_2 hintState, D.f0_2 busyState, D.f0_2 errorState, QuizState quizState, int kind) {
        this.scope = scope;
        this.hintState = hintState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.quizState = quizState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object b() {
        if (this.quizState != null && this.quizState.questionNumber > 0) {
            this.errorState.setValue(null);
            this.hintState.setValue(Boolean.TRUE);
            return f3.n_2.a;
        }
        AnswerScreenJobs.drawRound(this.scope, (androidx.compose.runtime.MutableState<Object>) this.busyState,
                (androidx.compose.runtime.MutableState<Object>) this.errorState,
                (androidx.compose.runtime.MutableState<Object>) this.hintState,
                this.quizState != null ? this.quizState.answerScope : null);
        return f3.n_2.a;
    }
}
