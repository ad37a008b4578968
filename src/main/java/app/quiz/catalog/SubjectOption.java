/*
 * Holds one textbook choice rule for a subject: the grade range it covers, a default textbook id,
 * and the allowed textbook ids. OrdinalComparator with a non-zero kind sorts these by minGrade.
 */
package app.quiz.catalog;

import java.util.List;

/** 과목별 선택지 — 학년 범위, 기본 교과서 id, 허용 교과서 id 목록. */
public final class SubjectOption {
    /**
     * The sort key OrdinalComparator uses for SubjectOption lists.
     */
    public final int minGrade;
    public final int maxGrade;
    /** 기본 교과서 id. */
    public final String defaultTextbook;
    /** 이 과목에 허용된 교과서 id 목록. */
    public final List<String> textbooks;

    /**
     * Stored unchecked, so defaultTextbook need not appear in textbooks and the grade bounds need
     * not be ordered.
     */
    public SubjectOption(int minGrade, int maxGrade, String defaultTextbook, List<String> textbooks) {
        this.minGrade = minGrade;
        this.maxGrade = maxGrade;
        this.defaultTextbook = defaultTextbook;
        this.textbooks = textbooks;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubjectOption)) return false;
        SubjectOption s = (SubjectOption) o;
        return minGrade == s.minGrade
                && maxGrade == s.maxGrade
                && v3.j_2.a(defaultTextbook, s.defaultTextbook)
                && v3.j_2.a(textbooks, s.textbooks);
    }

    @Override public int hashCode() {
        // defaultTextbook and textbooks must be non-null here, since their hashCode is called
        // directly.
        int r = minGrade;
        r = r * 31 + maxGrade;
        r = r * 31 + defaultTextbook.hashCode();
        r = r * 31 + textbooks.hashCode();
        return r;
    }

    @Override public String toString() {
        return "SubjectOption(minGrade=" + minGrade + ", maxGrade=" + maxGrade
                + ", defaultTextbook=" + defaultTextbook + ", textbooks=" + textbooks + ")";
    }
}
