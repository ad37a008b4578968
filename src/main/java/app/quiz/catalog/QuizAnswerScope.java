/*
 * Describes one quiz answer range: grade, semester, subject, textbook, range type, an optional
 * unit number and an optional difficulty. It turns that range into the forms other code consumes:
 * a JSON object for an upload body, a '|'-joined key string, and a copy whose textbook is forced
 * to "ALL". Instances are immutable. The serializers treat only unitNo and difficulty as nullable
 * and write a placeholder or JSON null for them.
 */
package app.quiz.catalog;

import java.util.Set;

import org.json.JSONObject;

/**
 * 문제풀이 범위 스냅샷.
 */
public final class QuizAnswerScope {

    /** 문제 범위 종류 집합(UNIT/MIDTERM/FINAL/REVIEW). */
    public static final Set<String> scopeTypes =
            g3.D_2.i0(new String[]{"UNIT", "MIDTERM", "FINAL", "REVIEW"});

    /** 난이도 값 집합(EASY/MEDIUM/HARD). */
    public static final Set<String> difficulties =
            g3.D_2.i0(new String[]{"EASY", "MEDIUM", "HARD"});

    public final int grade;
    public final int semester;
    public final String subject;
    public final String textbook;
    /** 범위 종류. */
    public final String scopeType;
    /**
     * Boxed so it can be null; toJson writes JSON null and toKey writes "-" for it.
     */
    public final Integer unitNo;
    /** 난이도. {@code null} 허용. */
    public final String difficulty;

    public QuizAnswerScope(int grade, int semester, String subject, String textbook,
            String scopeType, Integer unitNo, String difficulty) {
        this.grade = grade;
        this.semester = semester;
        this.subject = subject;
        this.textbook = textbook;
        this.scopeType = scopeType;
        this.unitNo = unitNo;
        this.difficulty = difficulty;
    }

    /**
     * 교과서를 "ALL" 로 둔 사본. {@code mask} 비트가 선 항목은 원본 값을 쓰고,
     * 0x40 비트가 없으면 난이도는 {@code null} 이 된다.
     */
    public static QuizAnswerScope copy(QuizAnswerScope scope, int grade, int semester, String subject, int mask) {
        // Bits 1 and 2 choose between the source scope and the arguments. For example, mask 3
        // keeps scope.grade and scope.semester, and mask 0 takes both from the arguments and also
        // drops difficulty to null. No bit reaches scopeType or unitNo, which always come from
        // scope.
        int newGrade = (mask & 1) != 0 ? scope.grade : grade;
        int newSemester = (mask & 2) != 0 ? scope.semester : semester;
        String scopeType = scope.scopeType;
        Integer unitNo = scope.unitNo;
        String difficulty = (mask & 0x40) != 0 ? scope.difficulty : null;
        v3.j_2.e("subject", subject);
        // The textbook is always "ALL" here, whatever scope.textbook held, while subject always
        // comes from the argument.
        return new QuizAnswerScope(newGrade, newSemester, subject, "ALL", scopeType, unitNo, difficulty);
    }

    /**
     * 업로드 본문용 JSON 객체 형태.
     */
    public JSONObject toJson() {
        // null 값은 키를 빼지 않고 JSONObject.NULL 로 명시한다.
        JSONObject out = new JSONObject();
        // JSONObject.put declares JSONException; the catch passes any Throwable through rethrow so
        // toJson needs no throws clause.
        try {
            out.put("grade", grade);
            out.put("semester", semester);
            out.put("subject", subject);
            out.put("textbook", textbook);
            out.put("scopeType", scopeType);
            // JSONObject.NULL keeps the "unitNo" key present with an explicit JSON null instead of
            // leaving it out.
            out.put("unitNo", unitNo != null ? unitNo : JSONObject.NULL);
            out.put("difficulty", difficulty != null ? difficulty : JSONObject.NULL);
        } catch (Throwable t) {
            // 선언되지 않은 JSONException 도 그대로 다시 던진다.
            throw rethrow(t);
        }
        return out;
    }

    /**
     * 값을 '|' 로 이은 키. {@code null} 인 unitNo/difficulty 는 "-" 로 채운다.
     */
    public String toKey() {
        // The seven values go in declaration order, and "-" replaces a null unitNo or difficulty
        // before the array is built.
        return g3.o_2.v0(
                g3.n_2.Y(new Object[]{grade, semester, subject, textbook, scopeType,
                        unitNo != null ? unitNo : "-", difficulty != null ? difficulty : "-"}),
                "|", null, null, null, 62);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizAnswerScope)) return false;
        QuizAnswerScope o = (QuizAnswerScope) other;
        return grade == o.grade
                && semester == o.semester
                && v3.j_2.a(subject, o.subject)
                && v3.j_2.a(textbook, o.textbook)
                && v3.j_2.a(scopeType, o.scopeType)
                && v3.j_2.a(unitNo, o.unitNo)
                && v3.j_2.a(difficulty, o.difficulty);
    }

    @Override
    public int hashCode() {
        // subject, textbook and scopeType must be non-null here, since their hashCode is called
        // without a guard.
        int r = grade;
        r = 31 * r + semester;
        r = 31 * r + subject.hashCode();
        r = 31 * r + textbook.hashCode();
        r = 31 * r + scopeType.hashCode();
        r = 31 * r + (unitNo == null ? 0 : unitNo.hashCode());
        r = 31 * r + (difficulty == null ? 0 : difficulty.hashCode());
        return r;
    }

    @Override
    public String toString() {
        return "QuizAnswerScope(grade=" + grade + ", semester=" + semester + ", subject=" + subject
                + ", textbook=" + textbook + ", scopeType=" + scopeType + ", unitNo=" + unitNo
                + ", difficulty=" + difficulty + ")";
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without being
     * declared. At the call site T is taken as RuntimeException, so the written form "throw
     * rethrow(t)" compiles, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
