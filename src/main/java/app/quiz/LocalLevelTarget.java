/*
 * Immutable value pairing a QuizAnswerScope with a collection id, where either may be null;
 * equality and hashing use both fields.
 */
package app.quiz;

import app.quiz.catalog.QuizAnswerScope;

public final class LocalLevelTarget {

    public final QuizAnswerScope scope;
    public final String collectionId;

    public LocalLevelTarget(QuizAnswerScope quizAnswerScope, String collectionId) {
        this.scope = quizAnswerScope;
        this.collectionId = collectionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalLevelTarget)) {
            return false;
        }
        LocalLevelTarget localLevelTarget = (LocalLevelTarget) obj;
        if (!v3.j_2.a(this.scope, localLevelTarget.scope)) {
            return false;
        }
        return v3.j_2.a(this.collectionId, localLevelTarget.collectionId);
    }

    @Override
    public final int hashCode() {
        QuizAnswerScope quizAnswerScope = this.scope;
        // Computed as 31 * scopeHash + idHash with a null counted as 0, e.g. both fields null
        // gives 0.
        int hashCode = (quizAnswerScope == null ? 0 : quizAnswerScope.hashCode()) * 31;
        String id = this.collectionId;
        return hashCode + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalLevelTarget(scope=" + this.scope + ", collectionId=" + this.collectionId + ")";
    }

}
