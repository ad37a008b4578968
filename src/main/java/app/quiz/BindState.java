/*
 * Immutable binding status: the bound and pairValid flags plus the pairCode string, all three used
 * for equality and hashing.
 */
package app.quiz;

import app.quiz.catalog.TextBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class BindState {
    public final boolean bound;
    public final boolean pairValid;
    public final String pairCode;

    /**
     * Takes pairCode first and then the two booleans, unlike the field order.
     */
    public BindState(String pairCode, boolean bound, boolean pairValid) {
        this.bound = bound;
        this.pairValid = pairValid;
        this.pairCode = pairCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindState)) {
            return false;
        }
        BindState state = (BindState) obj;
        if (this.bound != state.bound) {
            return false;
        }
        if (this.pairValid != state.pairValid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pairCode, state.pairCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls pairCode.hashCode(), so pairCode must be non-null to hash even though equals
        // allows null; bound true and pairValid false give (1231*31+1237)*31 = 1221338 plus the
        // code's hash.
        return (((((this.bound ? 1231 : 1237) * 31) + (this.pairValid ? 1231 : 1237)) * 31) + this.pairCode.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BindState(bound=");
        builder.append(this.bound);
        builder.append(", pairValid=");
        builder.append(this.pairValid);
        builder.append(", pairCode=");
        // The last field and the closing parenthesis are handed to TextBuilders.finish, whose
        // result is returned.
        return TextBuilders.finish(builder, this.pairCode, ")");
    }
}
