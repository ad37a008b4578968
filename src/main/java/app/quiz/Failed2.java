/*
 * SyncState for a failure that carries a code string; equality and hashing depend only on code,
 * and label() is handed to HashUtils.labelOf.
 */
package app.quiz;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/** 失败 */
public final class Failed2 implements SyncState {

    public final String code;

    public Failed2(String code) {
        this.code = code;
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
        if (!(obj instanceof Failed2)) {
            return false;
        }
        Failed2 that = (Failed2) obj;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences code, so hashing needs a non-null code even though equals accepts null
        // through Intrinsics.areEqual.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Failed(code=", this.code, ")");
    }

}
