/*
 * The plan of one local session: its id, activation, why it will end, how many seconds it may run,
 * an optional wall-clock deadline, the access scope and the packages it opens, the rest that
 * follows it, the rules version it was made under and the rule it came from. LocalPolicy builds it
 * when a session starts or is restored; RuleCodec.createPlan turns it into usage events.
 */
package app.policy3;

import java.util.Objects;
import java.util.Set;

public final class PlanSpec {
    public final String sessionId;
    public final ActivationKind activation;
    public final Schedule endReason;
    public final long limitSeconds;
    /** Null when the session has no wall-clock deadline of its own. */
    public final Long deadlineEpochMs;
    public final AccessScope accessScope;
    public final Set allowedPackages;
    public final long restAfterSeconds;
    public final long templateVersion;
    public final String sourceRuleId;

    public PlanSpec(String sessionId, ActivationKind activation, Schedule endReason, long limitSeconds, Long deadlineEpochMs,
            AccessScope accessScope, Set allowedPackages, long restAfterSeconds, long templateVersion, String sourceRuleId) {
        this.sessionId = sessionId;
        this.activation = activation;
        this.endReason = endReason;
        this.limitSeconds = limitSeconds;
        this.deadlineEpochMs = deadlineEpochMs;
        this.accessScope = accessScope;
        this.allowedPackages = allowedPackages;
        this.restAfterSeconds = restAfterSeconds;
        this.templateVersion = templateVersion;
        this.sourceRuleId = sourceRuleId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanSpec)) {
            return false;
        }
        PlanSpec plan = (PlanSpec) other;
        return Objects.equals(sessionId, plan.sessionId) && activation == plan.activation && endReason == plan.endReason
                && limitSeconds == plan.limitSeconds && Objects.equals(deadlineEpochMs, plan.deadlineEpochMs)
                && accessScope == plan.accessScope && Objects.equals(allowedPackages, plan.allowedPackages)
                && restAfterSeconds == plan.restAfterSeconds && templateVersion == plan.templateVersion
                && Objects.equals(sourceRuleId, plan.sourceRuleId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, activation, endReason, limitSeconds, deadlineEpochMs, accessScope, allowedPackages,
                restAfterSeconds, templateVersion, sourceRuleId);
    }

    @Override
    public String toString() {
        return "PlanSpec(sessionId=" + sessionId + ", activation=" + activation + ", endReason=" + endReason
                + ", limitSeconds=" + limitSeconds + ", deadlineEpochMs=" + deadlineEpochMs + ", accessScope=" + accessScope
                + ", allowedPackages=" + allowedPackages + ", restAfterSeconds=" + restAfterSeconds
                + ", templateVersion=" + templateVersion + ", sourceRuleId=" + sourceRuleId + ")";
    }
}
