/*
 * SyncState for a rejection that carries a message; two instances are equal exactly when their
 * messages are equal, and toString renders Rejected(message=...) through HashUtils.concat.
 */
package app.quiz;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Rejected implements SyncState {

    public final String message;

    public Rejected(String message) {
        this.message = message;
    }

    @Override
    public final String label() {
        return HashUtils.labelOf(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected that = (Rejected) obj;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode(), so message must be non-null whenever the object is hashed, for
        // example as a map key.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Rejected(message=", this.message, ")");
    }

}
