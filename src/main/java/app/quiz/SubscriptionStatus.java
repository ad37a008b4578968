/*
 * Immutable subscription state: an active flag and an expiry time in milliseconds, compared and
 * hashed on both.
 */
package app.quiz;

public final class SubscriptionStatus {

    public final boolean active;

    public final long expiresAtMillis;

    /**
     * Expiry comes first and active second, the reverse of the field order.
     */
    public SubscriptionStatus(long expiresAtMillis, boolean active) {
        this.active = active;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatus)) {
            return false;
        }
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
        if (this.active == subscriptionStatus.active) {
            if (this.expiresAtMillis == subscriptionStatus.expiresAtMillis) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The expiry is folded to an int the same way Long.hashCode does; active true with
        // expiresAtMillis 0 hashes to 1231*31 = 38161.
        return (((this.active ? 1231 : 1237) * 31) + ((int) (this.expiresAtMillis ^ this.expiresAtMillis >>> 32)));
    }

    @Override
    public final String toString() {
        return "SubscriptionStatus(active=" + this.active + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }

}
