/*
 * Decision value that carries only the SkipReason for refusing a session. Two Rejected instances
 * are equal exactly when they hold the identical reason object.
 */
package app.policy3;

// 被拒绝的会话决定及其原因。
public final class Rejected implements SessionDecision {
    public final SkipReason reason;

    public Rejected(SkipReason reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) other;
        return this.reason == rejected.reason;
    }

    /**
     * The hash is the reason's own hash, which matches equals.
     */
    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }

}
