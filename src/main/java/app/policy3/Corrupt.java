/*
 * Load result carrying a text reason for unusable stored rules; equality and hash depend only on
 * that reason.
 */
package app.policy3;

// 存储的规则数据损坏，附带原因。
public final class Corrupt {
    public final String reason;

    public Corrupt(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Corrupt)) {
            return false;
        }
        Corrupt corrupt = (Corrupt) other;
        // Reasons are compared through v3.j_2.a; hashCode needs reason to be non-null.
        return v3.j_2.a(this.reason, corrupt.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Corrupt(reason=" + this.reason + ")";
    }

}
