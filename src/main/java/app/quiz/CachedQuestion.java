/*
 * One row of the local question bank as QuizQuestionCache hands it to a round: the row id, the
 * parsed question, where it came from (source kind and reference), its scope and collection, when
 * it arrived, when it expires (null for never) and its row state. copyOf gives a round its own
 * instance of a row read from the cursor.
 */
package app.quiz;

import app.quiz.catalog.QuizItem;

public final class CachedQuestion {
    public final String cacheId;
    public final QuizItem item;
    public final String sourceKind;
    public final String sourceRef;
    public final String scopeKey;
    public final String collectionId;
    public final long receivedAt;
    public final Long expiresAt;
    public final String state;

    public CachedQuestion(String cacheId, QuizItem item, String sourceKind, String sourceRef, String scopeKey,
                          String collectionId, long receivedAt, Long expiresAt, String state) {
        this.cacheId = cacheId;
        this.item = item;
        this.sourceKind = sourceKind;
        this.sourceRef = sourceRef;
        this.scopeKey = scopeKey;
        this.collectionId = collectionId;
        this.receivedAt = receivedAt;
        this.expiresAt = expiresAt;
        this.state = state;
    }

    public static CachedQuestion copyOf(CachedQuestion row) {
        return new CachedQuestion(row.cacheId, row.item, row.sourceKind, row.sourceRef, row.scopeKey,
                row.collectionId, row.receivedAt, row.expiresAt, row.state);
    }

    @Override
    public String toString() {
        return "CachedQuestion(cacheId=" + cacheId + ", questionId=" + item.questionId + ", sourceKind=" + sourceKind
                + ", sourceRef=" + sourceRef + ", scopeKey=" + scopeKey + ", collectionId=" + collectionId
                + ", receivedAt=" + receivedAt + ", expiresAt=" + expiresAt + ", state=" + state + ")";
    }
}
