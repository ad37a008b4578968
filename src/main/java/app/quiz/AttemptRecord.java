/*
 * Mutable record of one attempt: an id, a started flag, the submitted answers and a close string.
 * AnswerHandler and AnswerSetFilter edit the answers list in place, so every holder of the record
 * sees those changes.
 */
package app.quiz;

import app.quiz.catalog.QuizSubmission;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttemptRecord {
    public final String attemptUid;
    public boolean started;
    public final ArrayList<QuizSubmission> answers;
    public String close;

    public AttemptRecord(String attemptUid, boolean started, ArrayList<QuizSubmission> answers, String close) {
        this.attemptUid = attemptUid;
        this.started = started;
        this.answers = answers;
        this.close = close;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttemptRecord)) {
            return false;
        }
        AttemptRecord record = (AttemptRecord) obj;
        if (!Intrinsics.areEqual(this.attemptUid, record.attemptUid)) {
            return false;
        }
        if (this.started != record.started) {
            return false;
        }
        if (!this.answers.equals(record.answers)) {
            return false;
        }
        // answers and close are dereferenced here and in hashCode, so both must be non-null;
        // attemptUid may be null only for equals, because hashCode calls attemptUid.hashCode().
        if (!this.close.equals(record.close)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // started, answers and close can change after construction, and a change alters this hash;
        // don't mutate a record while it is a key in a hashed collection.
        return ((((this.attemptUid.hashCode() * 31) + (this.started ? 1231 : 1237)) * 31) + this.answers.hashCode()) * 31 + this.close.hashCode();
    }

    @Override
    public final String toString() {
        final String str = this.close;
        return "Record(attemptUid=" + this.attemptUid + ", started=" + this.started + ", answers=" + this.answers + ", close=" + str + ")";
    }

}
