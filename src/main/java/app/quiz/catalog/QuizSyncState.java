/*
 * Immutable sync status: whether local changes are pending, whether a conflict occurred, the
 * ActionSettings kind of the pending change, the last error text and an update time. The
 * constructor and create both reject a null pendingKind or lastError. copy derives a new state
 * through a bit mask, and toJson writes every field, storing pendingKind by its enum name.
 */
package app.quiz.catalog;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.Checks;

import common.HashUtils;

public final class QuizSyncState {
    public final boolean conflict;
    public final String lastError;
    public final boolean pendingLocal;
    public final BindingState pendingKind;
    public final long updatedAt;

    public QuizSyncState(boolean pendingLocal, boolean conflict, BindingState pendingKind, String lastError, long updatedAt) {
        Checks.checkNotNullParameter("pendingKind", pendingKind);
        // lastError must be non-null, so a state with no error still has to carry some string
        // here.
        Checks.checkNotNullParameter("lastError", lastError);
        this.pendingLocal = pendingLocal;
        this.conflict = conflict;
        this.pendingKind = pendingKind;
        this.lastError = lastError;
        this.updatedAt = updatedAt;
    }

    /**
     * Applies the same checks as the constructor, then delegates to it; copy builds every instance
     * through this method.
     */
    public static QuizSyncState create(boolean pendingLocal, boolean conflict, BindingState pendingKind, String lastError, long updatedAt) {
        Checks.checkNotNullParameter("pendingKind", pendingKind);
        Checks.checkNotNullParameter("lastError", lastError);
        return new QuizSyncState(pendingLocal, conflict, pendingKind, lastError, updatedAt);
    }

    // Set bits in mask keep the original's values; cleared bits take the given ones or the defaults.
    public static QuizSyncState copy(QuizSyncState original, boolean conflict, String lastError, long updatedAt, int mask) {
        // copy takes no pendingLocal argument, so when bit 1 is cleared the field becomes true
        // rather than keeping the original value.
        boolean pendingLocal = (mask & 1) != 0 ? original.pendingLocal : true;
        if ((mask & 2) != 0) {
            conflict = original.conflict;
        }
        // A cleared bit 4 gives ActionSettings.EDIT. Bits 8 and 16 choose the original lastError
        // and updatedAt over the arguments. Example: mask 7 keeps pendingLocal, conflict and
        // pendingKind, and takes lastError and updatedAt from the arguments. Mask 0 gives
        // pendingLocal true, the given conflict, and EDIT.
        return create(pendingLocal, conflict, (mask & 4) != 0 ? original.pendingKind : BindingState.EDIT, (mask & 8) != 0 ? original.lastError : lastError, (mask & 16) != 0 ? original.updatedAt : updatedAt);
    }

    public final JSONObject toJson() {
        try {
            // pendingKind is written with name() in its original case. QuizSourceConfig, by
            // contrast, lowercases its source.
            JSONObject json = new JSONObject().put("pendingLocal", this.pendingLocal).put("conflict", this.conflict).put("pendingKind", this.pendingKind.name()).put("lastError", this.lastError).put("updatedAt", this.updatedAt);
            Checks.checkNotNullExpressionValue("put(...)", json);
            return json;
        } catch (JSONException e) {
            // sneakyThrow rethrows the checked JSONException unchanged, so toJson needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSyncState)) {
            return false;
        }
        QuizSyncState quizSyncState = (QuizSyncState) obj;
        if (this.pendingLocal != quizSyncState.pendingLocal) {
            return false;
        }
        if (this.conflict != quizSyncState.conflict) {
            return false;
        }
        if (this.pendingKind != quizSyncState.pendingKind) {
            return false;
        }
        if (!Checks.areEqual(this.lastError, quizSyncState.lastError)) {
            return false;
        }
        return this.updatedAt == quizSyncState.updatedAt;
    }

    public final int hashCode() {
        // The two booleans and pendingKind are combined with multiplier 31 and passed to
        // HashUtils.mixHash together with lastError. The folded updatedAt is then added last, with
        // no further multiply.
        int mixHash = HashUtils.mixHash((this.pendingKind.hashCode() + ((((this.pendingLocal ? 1231 : 1237) * 31) + (this.conflict ? 1231 : 1237)) * 31)) * 31, 31, this.lastError);
        long updated = this.updatedAt;
        return ((int) (updated ^ (updated >>> 32))) + mixHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizSyncState(pendingLocal=");
        sb.append(this.pendingLocal);
        sb.append(", conflict=");
        sb.append(this.conflict);
        sb.append(", pendingKind=");
        sb.append(this.pendingKind);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", updatedAt=");
        return HashUtils.appendLongAndFinish(sb, this.updatedAt, ")");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original Throwable escape as is.
        throw (T) thrown;
    }
}
