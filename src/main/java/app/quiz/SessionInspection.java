/*
 * Result of inspecting the stored session: the session if one was obtained, whether a record was
 * present, whether it decrypted, and the errors collected. Equality and hashing cover all four
 * fields. session may be null, but errors is compared and hashed directly and so must be non-null.
 */
package app.quiz;

import app.quiz.catalog.QuizSession;

import java.util.List;

public final class SessionInspection {
    public final QuizSession session;

    public final boolean hasRecord;

    public final boolean decrypted;

    public final List errors;

    public SessionInspection(final QuizSession session, final boolean hasRecord, final boolean decrypted, final List errors) {
        this.session = session;
        this.hasRecord = hasRecord;
        this.decrypted = decrypted;
        this.errors = errors;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SessionInspection) {
                final SessionInspection sessionInspection = (SessionInspection)o;
                if (!v3.j_2.a(this.session, sessionInspection.session) || this.hasRecord != sessionInspection.hasRecord || this.decrypted != sessionInspection.decrypted || !this.errors.equals(sessionInspection.errors)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * A null session hashes as 0, and the fields combine with multiplier 31 in the same order
     * equals compares them.
     */
    @Override
    public final int hashCode() {
        final QuizSession session = this.session;
        int hashCode;
        if (session == null) {
            hashCode = 0;
        }
        else {
            hashCode = session.hashCode();
        }
        final int hasRecord = this.hasRecord ? 1231 : 1237;
        final int decrypted = this.decrypted ? 1231 : 1237;
        return this.errors.hashCode() + ((hashCode * 31 + hasRecord) * 31 + decrypted) * 31;
    }

    @Override
    public final String toString() {
        return "SessionInspection(session=" + this.session + ", hasRecord=" + this.hasRecord + ", decrypted=" + this.decrypted + ", errors=" + this.errors + ")";
    }
}
