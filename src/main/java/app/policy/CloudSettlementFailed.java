/*
 * SyncResult carrying a failure message. Instances are equal when their messages are equal, and
 * toString includes the message.
 */
package app.policy;

public final class CloudSettlementFailed implements SyncResult {
    public final String message;

    public CloudSettlementFailed(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CloudSettlementFailed) && v3.j_2.a(this.message, ((CloudSettlementFailed) obj).message);
    }

    public int hashCode() {
        // Hashing requires a non-null message, since its hashCode is called directly.
        return this.message.hashCode();
    }

    public String toString() {
        String str = this.message;
        StringBuilder sb = new StringBuilder("CloudSettlementFailed(message=");
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
