/*
 * SyncResult wrapping a PinCheckResult. Equality compares results with ==, and hashCode needs a
 * non-null result.
 */
package app.policy;

import app.policy3.PinCheckResult;

public final class WrongPin implements SyncResult {
    public final PinCheckResult result;

    public WrongPin(PinCheckResult result) {
        this.result = result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WrongPin) && this.result == ((WrongPin) obj).result;
    }

    public int hashCode() {
        return this.result.hashCode();
    }

    public String toString() {
        return "WrongPin(result=" + this.result + ')';
    }
}
