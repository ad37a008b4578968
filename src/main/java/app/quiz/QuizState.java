/*
 * Where a started quiz round stands, as the quiz start card (app.ui.QuizStartShellLambda) reads
 * it: the answer scope the round draws from (null when it has none; the card then shows the quiz
 * state's own scope) and the number of the question the child is on (0 before the first). The
 * card shows "question N of M" while N is between 1 and the round's size, and its Start button
 * leaves such a round alone (app.ui.QuizStartAction). Read from QuizStartShellLambda.
 */
package app.quiz;

import app.quiz.catalog.QuizAnswerScope;

public final class QuizState {
    public final QuizAnswerScope answerScope;
    public final int questionNumber;

    public QuizState(QuizAnswerScope answerScope, int questionNumber) {
        this.answerScope = answerScope;
        this.questionNumber = questionNumber;
    }
}
