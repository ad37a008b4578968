/*
 * Immutable quiz session holding an id and source, creation, update and expiry times, a
 * SessionState, a language, the QuizConfig, the item list and a QuizRun that may be null.
 * copy$default advances a session by replacing only updatedAt, status, config, items and run.
 * originSchemaVersion, id, source, createdAt, expiresAt and language always carry over. equals and
 * hashCode cover every stored field, and toString also prints the constant schemaVersion=5 ahead
 * of originSchemaVersion.
 */
package app.quiz.catalog;

import hash.HashUtils;
import java.util.List;
import v3.j_2;

public final class QuizSession {
    public final QuizConfig config;
    public final long createdAt;
    public final long expiresAt;
    public final String id;
    public final List items;
    public final String language;
    /**
     * Kept separately from the fixed schema version 5 that toString prints and hashCode folds in.
     */
    public final int originSchemaVersion;
    /**
     * May be null: hashCode maps a null run to 0, and equals compares it through j_2.a.
     */
    public final QuizRun run;
    public final String source;
    public final SessionState status;
    public final long updatedAt;

    /**
     * Only id and items are passed to j_2.e, and everything else is stored as given.
     */
    public QuizSession(int originSchemaVersion, String id, String source, long createdAt, long updatedAt, long expiresAt, SessionState status, String language, QuizConfig config, List items, QuizRun run) {
        j_2.e("id", id);
        j_2.e("items", items);
        this.originSchemaVersion = originSchemaVersion;
        this.id = id;
        this.source = source;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.status = status;
        this.language = language;
        this.config = config;
        this.items = items;
        this.run = run;
    }

    // A bit set in mask keeps the session's current value instead of the given one.
    public static QuizSession copy$default(QuizSession quizSession, long updatedAt, SessionState status, QuizConfig config, List items, QuizRun run, int mask) {
        // Calling getClass() first makes a null quizSession throw NullPointerException before any
        // field is read.
        quizSession.getClass();
        int originSchemaVersion = quizSession.originSchemaVersion;
        String id = quizSession.id;
        String source = quizSession.source;
        long createdAt = quizSession.createdAt;
        // Bit positions count from the schemaVersion slot that toString prints first, so each sits
        // one above the constructor's parameter index. updatedAt is bit 5 (32), status is 7 (128),
        // config is 9 (512), items is 10 (1024) and run is 11 (2048).
        long newUpdatedAt = (mask & 32) != 0 ? quizSession.updatedAt : updatedAt;
        long expiresAt = quizSession.expiresAt;
        SessionState newStatus = (mask & 128) != 0 ? quizSession.status : status;
        String language = quizSession.language;
        QuizConfig newConfig = (mask & 512) != 0 ? quizSession.config : config;
        List newItems = (mask & 1024) != 0 ? quizSession.items : items;
        QuizRun newRun = (mask & 2048) != 0 ? quizSession.run : run;
        quizSession.getClass();
        j_2.e("id", id);
        j_2.e("items", newItems);
        return new QuizSession(originSchemaVersion, id, source, createdAt, newUpdatedAt, expiresAt, newStatus, language, newConfig, newItems, newRun);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSession)) {
            return false;
        }
        QuizSession quizSession = (QuizSession) obj;
        // Compares fields in constructor order, with status tested by reference through ==.
        // source, language and config are compared by calling equals on this session's own values,
        // so those three must be non-null here.
        return this.originSchemaVersion == quizSession.originSchemaVersion && j_2.a(this.id, quizSession.id) && this.source.equals(quizSession.source) && this.createdAt == quizSession.createdAt && this.updatedAt == quizSession.updatedAt && this.expiresAt == quizSession.expiresAt && this.status == quizSession.status && this.language.equals(quizSession.language) && this.config.equals(quizSession.config) && j_2.a(this.items, quizSession.items) && j_2.a(this.run, quizSession.run);
    }

    @Override
    public final int hashCode() {
        // 155 folds in the fixed schema version 5.
        int sourceHash = HashUtils.addHash(HashUtils.addHash((155 + this.originSchemaVersion) * 31, 31, this.id), 31, this.source);
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        long expiresAt = this.expiresAt;
        // status.hashCode() and config.hashCode() are called directly, so both must be non-null.
        // The three timestamps fold as (int)(v ^ v >>> 32).
        int languageHash = HashUtils.addHash((this.status.hashCode() + (((sourceHash + (int) (createdAt ^ createdAt >>> 32)) * 31 + (int) (updatedAt ^ updatedAt >>> 32)) * 31 + (int) (expiresAt ^ expiresAt >>> 32)) * 31) * 31, 31, this.language);
        int configHash = (this.config.hashCode() + languageHash) * 31;
        int itemsHash = (this.items.hashCode() + configHash) * 31;
        QuizRun quizRun = this.run;
        return itemsHash + (quizRun == null ? 0 : quizRun.hashCode());
    }

    @Override
    public final String toString() {
        // schemaVersion=5 is literal text, not a field, and originSchemaVersion's value follows
        // it.
        StringBuilder sb = new StringBuilder("QuizSession(schemaVersion=5, originSchemaVersion=");
        sb.append(this.originSchemaVersion);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        ActionNext.appendLong(sb, ", updatedAt=", this.updatedAt, ", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", run=");
        sb.append(this.run);
        sb.append(")");
        return sb.toString();
    }
}
