/*
 * The answer to a request for quiz questions from the gateway bank: BatchReady (a batch is in the
 * local cache, QuizCoroutine), BankReady (the bank's counters were read, TvTaskLambda case 4) or
 * Unavailable with the message to show.
 */
package app.quiz;

public interface DeviceProfileInfo {
}
