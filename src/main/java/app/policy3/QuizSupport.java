/*
 * Quiz config value kept in range when a session config is read: how long the answer stays on
 * screen after a question, 1 to 30 seconds.
 */
package app.policy3;

public final class QuizSupport {
    private QuizSupport() {
    }

    /** The seconds brought into 1..30, e.g. 0 gives 1 and 45 gives 30. */
    public static int sanitizeAnswerDisplaySec(int seconds) {
        return Math.max(1, Math.min(30, seconds));
    }
}
