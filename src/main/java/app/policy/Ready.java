/*
 * Immutable AdbWatchdog value that bundles the configured LocalRules, a ResolvedScope, a rest
 * interval in seconds, a current time in milliseconds and a window end in epoch milliseconds.
 * equals, hashCode and toString all cover the same five fields, so two instances built from
 * identical inputs compare as equal.
 */
package app.policy;

import app.policy3.LocalRules;

public final class Ready implements EvaluationResult {
    public final LocalRules configured;
    public final long nowMs;
    public final long restAfterSeconds;
    public final ResolvedScope scope;
    public final long windowEndEpochMs;

    public Ready(LocalRules configured, ResolvedScope scope, long restAfterSeconds, long nowMs, long windowEndEpochMs) {
        this.configured = configured;
        this.scope = scope;
        this.restAfterSeconds = restAfterSeconds;
        this.nowMs = nowMs;
        this.windowEndEpochMs = windowEndEpochMs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) obj;
        return v3.j_2.a(this.configured, ready.configured) && v3.j_2.a(this.scope, ready.scope) && this.restAfterSeconds == ready.restAfterSeconds && this.nowMs == ready.nowMs && this.windowEndEpochMs == ready.windowEndEpochMs;
    }

    public int hashCode() {
        // Standard 31-multiplier fold. Each long is reduced to an int by XOR of its high and low
        // halves; for example, restAfterSeconds = 1L << 32 contributes (int) 0x100000001 = 1.
        // configured and scope must be non-null here, since their hashCode is called directly.
        return (((((((this.configured.hashCode() * 31) + this.scope.hashCode()) * 31) + (int) (this.restAfterSeconds ^ (this.restAfterSeconds >>> 32))) * 31) + (int) (this.nowMs ^ (this.nowMs >>> 32))) * 31) + (int) (this.windowEndEpochMs ^ (this.windowEndEpochMs >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Ready(configured=");
        sb.append(this.configured);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", restAfterSeconds=");
        sb.append(this.restAfterSeconds);
        sb.append(", nowMs=");
        sb.append(this.nowMs);
        sb.append(", windowEndEpochMs=");
        sb.append(this.windowEndEpochMs);
        sb.append(')');
        return sb.toString();
    }
}
