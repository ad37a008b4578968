/*
 * Where a local quiz round would start (QuizPrefsStore.loadLocalStartQuiz): result is the
 * parent's answer level it draws from, null when no level fits.
 */
package app.quiz;

import app.quiz.catalog.QuizLevel;

public final class LocalStartQuiz {
    public final QuizLevel result;

    public LocalStartQuiz(QuizLevel result) {
        this.result = result;
    }
}
