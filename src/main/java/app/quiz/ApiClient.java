/*
 * The common type of the quiz's refusal results; RejectedStorage (code STORAGE: the quiz state
 * could not be stored) is the one the code has. Not the TV API client app.policy.ApiClient.
 */
package app.quiz;

public interface ApiClient {
}
