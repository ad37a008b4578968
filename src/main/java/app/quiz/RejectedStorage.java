/*
 * Stateless ApiClient value: all instances compare equal, so hashCode is one constant, and
 * toString always reads Rejected(code=STORAGE).
 */
package app.quiz;

public final class RejectedStorage implements ApiClient {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedStorage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1166291365;
    }

    @Override
    public final String toString() {
        return "Rejected(code=STORAGE)";
    }

}
