/*
 * The answer to a request to start a session (LocalPolicy.tryStart, requestStart, handleRestGrant,
 * deliver): Accepted when it started, Pending when a grant waits to be started, or Rejected with the
 * SkipReason.
 */
package app.policy3;

public interface SessionDecision {
}
