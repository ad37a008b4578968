/*
 * AdbWatchdog outcome that carries only the SkipReason explaining why the request was not
 * accepted.
 */
package app.policy;

import app.policy3.SkipReason;

public final class Refused implements EvaluationResult {
    public final SkipReason reason;

    public Refused(SkipReason reason) {
        v3.j_2.e("reason", reason);
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reasons are compared with ==, so two instances are equal only when they hold the very
        // same reason object.
        return (obj instanceof Refused) && this.reason == ((Refused) obj).reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Refused(reason=" + this.reason + ')';
    }
}
