/*
 * The end of a settled quiz round (QuizChallenge.settleQuiz): Finished with the round's
 * QuizResult, or Failed with a failure code.
 */
package app.quiz;

public interface Outcome {
}
