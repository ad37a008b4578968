/*
 * Immutable quiz question record holding the prompt, options and answer, subject and scope
 * metadata, unit and knowledge-point codes, scoring and timing numbers, and cache and source
 * references. The constructor stores all 27 values as given after passing four of them to j_2.e.
 * copy$default builds a new item that can swap only the options, answer index, timing, cache,
 * source and option-order values, and reuses every other field unchanged. equals, hashCode and
 * toString all walk the fields in constructor order, so a field added to the constructor must be
 * added to all three to keep them in step.
 */
package app.quiz.catalog;

import hash.HashUtils;
import java.util.ArrayList;
import java.util.List;
import text.StringBuilderUtils;
import v3.j_2;

/**
 * Every field is public and final, and the constructor assigns each argument directly, so the
 * lists are held by reference rather than copied.
 */
public final class QuizItem {
    public final List optionOrder;
    public final String sourceRef;
    public final String sourceKind;
    public final String cacheId;
    public final int recommendedTimeSec;
    public final int timeLimitSec;
    public final String prompt;
    public final int points;
    public final String questionId;
    public final List options;
    public final String knowledgePoint;
    public final String kpCode;
    public final boolean isWrongRetry;
    public final String unitName;
    public final String unitCode;
    /**
     * scopeGrade, scopeSemester and scopeUnitNo are the only boxed Integer fields, and hashCode
     * treats a null in any of them as 0.
     */
    public final Integer scopeUnitNo;
    public final String scopeType;
    public final String scopeTextbook;
    public final String scopeSubject;
    public final Integer scopeSemester;
    public final Integer scopeGrade;
    public final String difficulty;
    public final String grade;
    public final String subject;
    public final String imageUrl;
    public final String explanation;
    public final int answerIndex;

    /**
     * unitCode, unitName, kpCode and knowledgePoint are each passed to j_2.e under their own name
     * before any field is assigned. The other 23 arguments, the lists included, are stored exactly
     * as given.
     */
    public QuizItem(String questionId, String prompt, List options, int answerIndex, String explanation, String imageUrl, String subject, String grade, String difficulty, Integer scopeGrade, Integer scopeSemester, String scopeSubject, String scopeTextbook, String scopeType, Integer scopeUnitNo, String unitCode, String unitName, boolean isWrongRetry, String kpCode, String knowledgePoint, int points, int timeLimitSec, int recommendedTimeSec, String cacheId, String sourceKind, String sourceRef, List optionOrder) {
        j_2.e("unitCode", unitCode);
        j_2.e("unitName", unitName);
        j_2.e("kpCode", kpCode);
        j_2.e("knowledgePoint", knowledgePoint);
        this.questionId = questionId;
        this.prompt = prompt;
        this.options = options;
        this.answerIndex = answerIndex;
        this.explanation = explanation;
        this.imageUrl = imageUrl;
        this.subject = subject;
        this.grade = grade;
        this.difficulty = difficulty;
        this.scopeGrade = scopeGrade;
        this.scopeSemester = scopeSemester;
        this.scopeSubject = scopeSubject;
        this.scopeTextbook = scopeTextbook;
        this.scopeType = scopeType;
        this.scopeUnitNo = scopeUnitNo;
        this.unitCode = unitCode;
        this.unitName = unitName;
        this.isWrongRetry = isWrongRetry;
        this.kpCode = kpCode;
        this.knowledgePoint = knowledgePoint;
        this.points = points;
        this.timeLimitSec = timeLimitSec;
        this.recommendedTimeSec = recommendedTimeSec;
        this.cacheId = cacheId;
        this.sourceKind = sourceKind;
        this.sourceRef = sourceRef;
        this.optionOrder = optionOrder;
    }

    // A bit set in mask keeps the item's current value instead of the given one.
    public static QuizItem copy$default(QuizItem quizItem, ArrayList options, int answerIndex, int timeLimitSec, int recommendedTimeSec, String cacheId, String sourceKind, String sourceRef, List optionOrder, int mask) {
        // Mask bits follow constructor parameter positions counted from zero. options is parameter
        // 2, so its bit is 4, and answerIndex is 3, so 8. timeLimitSec is 21, so 2097152 (1 <<
        // 21), and the positions continue through cacheId, sourceKind and sourceRef up to
        // optionOrder at 26, which is 67108864. Parameters with no bit here, questionId through
        // points, are always taken from quizItem.
        String questionId = quizItem.questionId;
        String prompt = quizItem.prompt;
        // Example: mask 12 (4 | 8) keeps both the current options and answer index and ignores
        // those two arguments. Mask 0 takes every replaceable value from the arguments, so a null
        // argument becomes a null field.
        List newOptions = (mask & 4) != 0 ? quizItem.options : options;
        int newAnswerIndex = (mask & 8) != 0 ? quizItem.answerIndex : answerIndex;
        String explanation = quizItem.explanation;
        String imageUrl = quizItem.imageUrl;
        String subject = quizItem.subject;
        String grade = quizItem.grade;
        String difficulty = quizItem.difficulty;
        Integer scopeGrade = quizItem.scopeGrade;
        Integer scopeSemester = quizItem.scopeSemester;
        String scopeSubject = quizItem.scopeSubject;
        String scopeTextbook = quizItem.scopeTextbook;
        String scopeType = quizItem.scopeType;
        Integer scopeUnitNo = quizItem.scopeUnitNo;
        String unitCode = quizItem.unitCode;
        String unitName = quizItem.unitName;
        boolean isWrongRetry = quizItem.isWrongRetry;
        String kpCode = quizItem.kpCode;
        String knowledgePoint = quizItem.knowledgePoint;
        int points = quizItem.points;
        int newTimeLimitSec = (mask & 2097152) != 0 ? quizItem.timeLimitSec : timeLimitSec;
        int newRecommendedTimeSec = (mask & 4194304) != 0 ? quizItem.recommendedTimeSec : recommendedTimeSec;
        String newCacheId = (mask & 8388608) != 0 ? quizItem.cacheId : cacheId;
        String newSourceKind = (mask & 16777216) != 0 ? quizItem.sourceKind : sourceKind;
        String newSourceRef = (mask & 33554432) != 0 ? quizItem.sourceRef : sourceRef;
        // options, answerIndex and optionOrder are chosen independently of each other, so a caller
        // that replaces one of them has to pass values that agree with the others.
        List newOptionOrder = (mask & 67108864) != 0 ? quizItem.optionOrder : optionOrder;
        quizItem.getClass();
        // These four j_2.e calls run here on the carried-over values and then run again inside the
        // constructor.
        j_2.e("unitCode", unitCode);
        j_2.e("unitName", unitName);
        j_2.e("kpCode", kpCode);
        j_2.e("knowledgePoint", knowledgePoint);
        return new QuizItem(questionId, prompt, newOptions, newAnswerIndex, explanation, imageUrl, subject, grade, difficulty, scopeGrade, scopeSemester, scopeSubject, scopeTextbook, scopeType, scopeUnitNo, unitCode, unitName, isWrongRetry, kpCode, knowledgePoint, points, newTimeLimitSec, newRecommendedTimeSec, newCacheId, newSourceKind, newSourceRef, newOptionOrder);
    }

    /**
     * Returns the stored list object itself, the same reference the constructor received.
     */
    public final List getOptions() {
        return this.options;
    }

    /**
     * Returns true at once on identity and false for any object that is not a QuizItem. It then
     * compares all 27 fields in constructor order and returns false at the first mismatch. int and
     * boolean fields use !=, and every reference field goes through j_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizItem)) {
            return false;
        }
        QuizItem quizItem = (QuizItem) obj;
        if (!j_2.a(this.questionId, quizItem.questionId)) {
            return false;
        }
        if (!j_2.a(this.prompt, quizItem.prompt)) {
            return false;
        }
        if (!j_2.a(this.options, quizItem.options)) {
            return false;
        }
        if (this.answerIndex != quizItem.answerIndex) {
            return false;
        }
        if (!j_2.a(this.explanation, quizItem.explanation)) {
            return false;
        }
        if (!j_2.a(this.imageUrl, quizItem.imageUrl)) {
            return false;
        }
        if (!j_2.a(this.subject, quizItem.subject)) {
            return false;
        }
        if (!j_2.a(this.grade, quizItem.grade)) {
            return false;
        }
        if (!j_2.a(this.difficulty, quizItem.difficulty)) {
            return false;
        }
        if (!j_2.a(this.scopeGrade, quizItem.scopeGrade)) {
            return false;
        }
        if (!j_2.a(this.scopeSemester, quizItem.scopeSemester)) {
            return false;
        }
        if (!j_2.a(this.scopeSubject, quizItem.scopeSubject)) {
            return false;
        }
        if (!j_2.a(this.scopeTextbook, quizItem.scopeTextbook)) {
            return false;
        }
        if (!j_2.a(this.scopeType, quizItem.scopeType)) {
            return false;
        }
        if (!j_2.a(this.scopeUnitNo, quizItem.scopeUnitNo)) {
            return false;
        }
        if (!j_2.a(this.unitCode, quizItem.unitCode)) {
            return false;
        }
        if (!j_2.a(this.unitName, quizItem.unitName)) {
            return false;
        }
        if (this.isWrongRetry != quizItem.isWrongRetry) {
            return false;
        }
        if (!j_2.a(this.kpCode, quizItem.kpCode)) {
            return false;
        }
        if (!j_2.a(this.knowledgePoint, quizItem.knowledgePoint)) {
            return false;
        }
        if (this.points != quizItem.points) {
            return false;
        }
        if (this.timeLimitSec != quizItem.timeLimitSec) {
            return false;
        }
        if (this.recommendedTimeSec != quizItem.recommendedTimeSec) {
            return false;
        }
        if (!j_2.a(this.cacheId, quizItem.cacheId)) {
            return false;
        }
        if (!j_2.a(this.sourceKind, quizItem.sourceKind)) {
            return false;
        }
        if (!j_2.a(this.sourceRef, quizItem.sourceRef)) {
            return false;
        }
        if (!j_2.a(this.optionOrder, quizItem.optionOrder)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same 27 fields that equals compares, in the same order, using the h * 31 + x
     * pattern.
     */
    @Override
    public final int hashCode() {
        // questionId is dereferenced directly, so hashCode needs it non-null. options and
        // optionOrder are dereferenced the same way further down.
        int promptHash = HashUtils.addHash(this.questionId.hashCode() * 31, 31, this.prompt);
        int difficultyHash = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(((this.options.hashCode() + promptHash) * 31 + this.answerIndex) * 31, 31, this.explanation), 31, this.imageUrl), 31, this.subject), 31, this.grade), 31, this.difficulty);
        Integer scopeGrade = this.scopeGrade;
        int scopeGradeHash = (difficultyHash + (scopeGrade == null ? 0 : scopeGrade.hashCode())) * 31;
        Integer scopeSemester = this.scopeSemester;
        int scopeTypeHash = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash((scopeGradeHash + (scopeSemester == null ? 0 : scopeSemester.hashCode())) * 31, 31, this.scopeSubject), 31, this.scopeTextbook), 31, this.scopeType);
        Integer scopeUnitNo = this.scopeUnitNo;
        // isWrongRetry adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses. Plain ints such as points, timeLimitSec and recommendedTimeSec are added directly
        // before the next multiply by 31.
        int sourceRefHash = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash((((HashUtils.addHash(HashUtils.addHash((HashUtils.addHash(HashUtils.addHash((scopeTypeHash + (scopeUnitNo != null ? scopeUnitNo.hashCode() : 0)) * 31, 31, this.unitCode), 31, this.unitName) + (this.isWrongRetry ? 1231 : 1237)) * 31, 31, this.kpCode), 31, this.knowledgePoint) + this.points) * 31 + this.timeLimitSec) * 31 + this.recommendedTimeSec) * 31, 31, this.cacheId), 31, this.sourceKind), 31, this.sourceRef);
        // optionOrder is added last, with no multiply after it.
        return this.optionOrder.hashCode() + sourceRefHash;
    }

    @Override
    public final String toString() {
        // Produces a QuizItem(...) string that labels every field in constructor order, starting
        // with questionId and prompt.
        StringBuilder sb = ActionNext.newBuilder("QuizItem(questionId=", this.questionId, ", prompt=", this.prompt, ", options=");
        sb.append(this.options);
        sb.append(", answerIndex=");
        sb.append(this.answerIndex);
        sb.append(", explanation=");
        StringBuilderUtils.appendStrings(sb, this.explanation, ", imageUrl=", this.imageUrl, ", subject=");
        StringBuilderUtils.appendStrings(sb, this.subject, ", grade=", this.grade, ", difficulty=");
        sb.append(this.difficulty);
        sb.append(", scopeGrade=");
        sb.append(this.scopeGrade);
        sb.append(", scopeSemester=");
        sb.append(this.scopeSemester);
        sb.append(", scopeSubject=");
        sb.append(this.scopeSubject);
        sb.append(", scopeTextbook=");
        StringBuilderUtils.appendStrings(sb, this.scopeTextbook, ", scopeType=", this.scopeType, ", scopeUnitNo=");
        sb.append(this.scopeUnitNo);
        sb.append(", unitCode=");
        sb.append(this.unitCode);
        sb.append(", unitName=");
        sb.append(this.unitName);
        sb.append(", isWrongRetry=");
        sb.append(this.isWrongRetry);
        sb.append(", kpCode=");
        StringBuilderUtils.appendStrings(sb, this.kpCode, ", knowledgePoint=", this.knowledgePoint, ", points=");
        ActionNext.appendIntPair(sb, this.points, ", timeLimitSec=", this.timeLimitSec, ", recommendedTimeSec=");
        sb.append(this.recommendedTimeSec);
        sb.append(", cacheId=");
        sb.append(this.cacheId);
        sb.append(", sourceKind=");
        StringBuilderUtils.appendStrings(sb, this.sourceKind, ", sourceRef=", this.sourceRef, ", optionOrder=");
        // optionOrder is the last labelled value, followed by the closing parenthesis.
        return sb.append(this.optionOrder).append(")").toString();
    }
}
