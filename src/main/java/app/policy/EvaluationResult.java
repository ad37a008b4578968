/*
 * Outcome of LocalPolicy.evaluateStart: Ready (a session may start, with the rules, scope and
 * window it starts under) or Refused (with the SkipReason of the first failed check).
 */
package app.policy;

public interface EvaluationResult {
}
