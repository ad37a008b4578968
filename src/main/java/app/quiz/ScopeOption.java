/*
 * One entry of the quiz scope picker (QuizStateHolder.buildState): a course level, which has an
 * answer scope, or a custom collection, which has a collection id and name; count is how many
 * questions are still available for it. The last constructor argument is the Kotlin default mask
 * of the caller (24: no collection, 4: no answer scope); those fields are passed as null.
 */
package app.quiz;

import app.quiz.catalog.QuizAnswerScope;

public final class ScopeOption {
    public final String id;
    public final String name;
    public final QuizAnswerScope answerScope;
    public final String collectionId;
    public final String collectionName;
    public final Integer count;

    public ScopeOption(String id, String name, QuizAnswerScope answerScope, String collectionId, String collectionName,
            Integer count, int defaultsMask) {
        this.id = id;
        this.name = name;
        this.answerScope = (defaultsMask & 4) != 0 ? null : answerScope;
        this.collectionId = (defaultsMask & 8) != 0 ? null : collectionId;
        this.collectionName = (defaultsMask & 16) != 0 ? null : collectionName;
        this.count = count;
    }

    @Override
    public String toString() {
        return "ScopeOption(id=" + id + ", name=" + name + ", answerScope=" + answerScope + ", collectionId=" + collectionId
                + ", collectionName=" + collectionName + ", count=" + count + ")";
    }
}
