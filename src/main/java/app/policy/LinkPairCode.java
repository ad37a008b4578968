/*
 * Immutable pairing code together with the elapsed-realtime millisecond at which it expires;
 * equality and hashing cover both fields.
 */
package app.policy;

/** Pairing code plus its elapsed-realtime expiry. */
public final class LinkPairCode {
    public final String code;

    public final long expiresAtElapsedMs;

    /**
     * The expiry comes first and the code second, the reverse of field order, so callers must keep
     * the two arguments in this order.
     */
    public LinkPairCode(long expiresAtElapsedMs, String code) {
        this.code = code;
        this.expiresAtElapsedMs = expiresAtElapsedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPairCode)) {
            return false;
        }
        LinkPairCode that = (LinkPairCode) other;
        if (!v3.j_2.a(code, that.code)) {
            return false;
        }
        return expiresAtElapsedMs == that.expiresAtElapsedMs;
    }

    @Override
    public final int hashCode() {
        // code must be non-null here; the expiry is folded into an int the same way Long.hashCode
        // does, with the high 32 bits XORed into the low ones.
        int result = code.hashCode() * 31;
        long expiry = expiresAtElapsedMs;
        return result + (int)(expiry ^ expiry >>> 32);
    }

    @Override
    public final String toString() {
        return "LinkPairCode(code=" + code + ", expiresAtElapsedMs=" + expiresAtElapsedMs + ")";
    }
}
