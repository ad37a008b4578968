/*
 * Immutable quiz level made of an id, a display name and a QuizAnswerScope, with value equality
 * over all three.
 */
package app.quiz.catalog;

import hash.HashUtils;
import v3.j_2;

public final class QuizLevel {
    /**
     * The pattern text allows 1 to 40 characters drawn from letters, digits, underscore and
     * hyphen, and is anchored at both ends.
     */
    public static final D3.g_2 ID_PATTERN = new D3.g_2("^[A-Za-z0-9_-]{1,40}$");
    public final String levelId;
    public final String levelName;
    public final QuizAnswerScope scope;

    /**
     * levelId goes to j_2.e under the label "id". levelName is stored with no such call.
     */
    public QuizLevel(String levelId, String levelName, QuizAnswerScope scope) {
        j_2.e("id", levelId);
        j_2.e("scope", scope);
        this.levelId = levelId;
        this.levelName = levelName;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizLevel)) {
            return false;
        }
        QuizLevel quizLevel = (QuizLevel) obj;
        if (!j_2.a(this.levelId, quizLevel.levelId)) {
            return false;
        }
        if (!j_2.a(this.levelName, quizLevel.levelName)) {
            return false;
        }
        if (!j_2.a(this.scope, quizLevel.scope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // levelId and scope are dereferenced directly, so hashCode needs both to be non-null.
        int nameHash = HashUtils.addHash(this.levelId.hashCode() * 31, 31, this.levelName);
        return this.scope.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        return "QuizLevel(id=" + this.levelId + ", name=" + this.levelName + ", scope=" + this.scope + ")";
    }
}
