/*
 * One quiz the quiz-bank start screen offers: its name (what the screen selects and starts a quiz
 * with) and its category (the question count is read per category).
 */
package app.quiz;

public final class QuizItem {
    public final String name;
    public final String category;

    public QuizItem(String name, String category) {
        this.name = name;
        this.category = category;
    }
}
