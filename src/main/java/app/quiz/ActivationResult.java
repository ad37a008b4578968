/*
 * Immutable outcome of an activation attempt: a success flag, a message, and whether a license
 * file is needed. Equality and hashing use all three fields.
 */
package app.quiz;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationResult {

    public final boolean ok;

    public final String message;

    public final boolean needLicenseFile;

    /**
     * Arguments come in the order message, ok, needLicenseFile, which differs from the field
     * order; swapping the two booleans still compiles.
     */
    public ActivationResult(String message, boolean ok, boolean needLicenseFile) {
        this.ok = ok;
        this.message = message;
        this.needLicenseFile = needLicenseFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationResult)) {
            return false;
        }
        ActivationResult result = (ActivationResult) obj;
        if (this.ok == result.ok) {
            if (!Intrinsics.areEqual(this.message, result.message)) {
                return false;
            }
            if (this.needLicenseFile == result.needLicenseFile) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // ok's Boolean.hashCode value times 31 is combined with message through
        // HashUtils.hashWith, and then 1231 or 1237 for needLicenseFile is added.
        return HashUtils.mixHash((this.ok ? 1231 : 1237) * 31, 31, this.message) + (this.needLicenseFile ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The printed prefix is ActivateResult as written here, not the class name.
        StringBuilder builder = new StringBuilder("ActivateResult(ok=");
        builder.append(this.ok);
        builder.append(", message=");
        String str = this.message;
        builder.append(str);
        builder.append(", needLicenseFile=");
        builder.append(this.needLicenseFile);
        builder.append(")");
        return builder.toString();
    }
}
