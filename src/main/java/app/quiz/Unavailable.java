/*
 * DeviceProfileInfo case for an unavailable profile that carries a message; instances are equal
 * when their messages are equal, and toString renders Unavailable(message=...).
 */
package app.quiz;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Unavailable implements DeviceProfileInfo {

    public final String message;

    public Unavailable(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unavailable)) {
            return false;
        }
        Unavailable unavailable = (Unavailable) obj;
        if (!Intrinsics.areEqual(this.message, unavailable.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() needs a non-null message, while equals compares through the
        // null-tolerant Intrinsics.areEqual.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Unavailable(message=", this.message, ")");
    }

}
