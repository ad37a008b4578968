/*
 * Immutable link status: the active and bound flags plus an optional LinkPairCode; equality and
 * hashing cover all three.
 */
package app.policy;

/** Link status: active and bound flags plus any pending pairing code. */
public final class LinkState {
    public final boolean active;

    public final boolean bound;

    /**
     * May be null when no code is pending; hashCode counts null as 0.
     */
    public final LinkPairCode pairCode;

    public LinkState(boolean active, boolean bound, LinkPairCode pairCode) {
        this.active = active;
        this.bound = bound;
        this.pairCode = pairCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkState)) {
            return false;
        }
        LinkState that = (LinkState) other;
        if (active != that.active) {
            return false;
        }
        if (bound != that.bound) {
            return false;
        }
        if (!v3.j_2.a(pairCode, that.pairCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: active true, bound false and no code give (1231 * 31 + 1237) * 31 + 0 =
        // 1221338.
        int result = active ? 1231 : 1237;
        result = result * 31 + (bound ? 1231 : 1237);
        LinkPairCode code = pairCode;
        return result * 31 + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LinkState(active=" + active + ", bound=" + bound + ", pairCode=" + pairCode + ")";
    }
}
