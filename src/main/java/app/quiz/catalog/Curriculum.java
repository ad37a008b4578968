/*
 * Holds a curriculum reference: stages, grades, subjects, textbooks and unit aliases, plus schema
 * and curriculum version labels. Lookups link these lists together. findGradeNo extracts a number
 * from free text and accepts it only if findGrade knows it. findUnitMax goes from a grade to its
 * Stage through Grade.stage and reads that stage's unitMax. findSubject normalizes an id before
 * matching. All lookups are linear scans that return the first match or null.
 */
package app.quiz.catalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 학교급/학년/과목/교과서 데이터를 담은 커리큘럼 레퍼런스. */
public final class Curriculum {

    public final int                  schemaVersion;
    public final String               curriculumVersion;
    public final ArrayList<Stage>     stages;
    public final List<Grade>          grades;
    public final ArrayList<Subject>   subjects;
    public final ArrayList<Textbook>  textbooks;
    /**
     * Raw List with no element type; equals and hashCode only use its own equals and hashCode.
     */
    public final List                 unitAliases;

    public Curriculum(
            int schemaVersion,
            String curriculumVersion,
            ArrayList<Stage> stages,
            List<Grade> grades,
            ArrayList<Subject> subjects,
            ArrayList<Textbook> textbooks,
            List unitAliases
    ) {
        v3.j_2.e("curriculumVersion", curriculumVersion);
        this.schemaVersion = schemaVersion;
        this.curriculumVersion = curriculumVersion;
        this.stages = stages;
        this.grades = grades;
        this.subjects = subjects;
        this.textbooks = textbooks;
        this.unitAliases = unitAliases;
    }

    /** 학년 숫자로 [Grade] 조회. 없으면 null. */
    public Grade findGrade(int grade) {
        // Returns the first Grade whose no matches, so with duplicate numbers the earlier list
        // entry wins.
        for (Grade g : grades) {
            if (g.no == grade) return g;
        }
        return null;
    }

    /** 자유형식 문자열에서 학년 숫자 추출. 매칭되지 않거나 없는 학년이면 null. */
    public Integer findGradeNo(String text) {
        D3.g_2 pattern = AudioQuestionOptionLabels.unitGrade$delegate;
        // 앞뒤 공백 제거 후 Locale.ROOT 소문자화.
        String normalized = D3.i_2.t1(text).toString().toLowerCase(Locale.ROOT);
        // A null result means the normalized text did not match, and the method returns null.
        D3.e_2 result = pattern.b(normalized);
        if (result == null) return null;
        // Group 1 is parsed with Integer.parseInt, which throws NumberFormatException if the
        // captured text is not a plain int.
        int no = Integer.parseInt((String) ((D3.d_2) result.a()).get(1)); // 첫 번째 캡처 그룹
        // The number must also exist in grades. If grades holds 1 to 6 and the text yields 7, the
        // result is null rather than 7.
        if (findGrade(no) != null) return no;
        return null;
    }

    /** 과목 id(대소문자 무시)로 [Subject] 조회. 없으면 null. */
    public Subject findSubject(String subjectId) {
        v3.j_2.e("id", subjectId);
        // 앞뒤 공백 제거 후 Locale.ROOT 대문자화.
        String key = D3.i_2.t1(subjectId).toString().toUpperCase(Locale.ROOT);
        for (Subject s : subjects) {
            if (s.id.equals(key)) return s;
        }
        return null;
    }

    /**
     * 그 학년이 속한 stage 의 최대 단원 번호. 학년이나 stage 가 없으면 null.
     */
    public Integer findUnitMax(int gradeNo) {
        // A missing grade leaves stage null and the result is null. A grade whose stage id matches
        // no Stage also returns null.
        Grade g = findGrade(gradeNo);
        Stage stage = null;
        if (g != null) {
            String stageId = g.stage;
            v3.j_2.e("id", stageId);
            for (Stage s : stages) {
                if (v3.j_2.a(s.id, stageId)) {
                    stage = s;
                    break;
                }
            }
        }
        // unitMax is an int, boxed here to fit the Integer return type.
        return (stage != null) ? stage.unitMax : null;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Curriculum)) return false;
        Curriculum c = (Curriculum) other;
        // List equality is element-wise and order-sensitive, so the same entries in another order
        // make curricula unequal.
        return schemaVersion == c.schemaVersion
                && v3.j_2.a(curriculumVersion, c.curriculumVersion)
                && stages.equals(c.stages)
                && grades.equals(c.grades)
                && subjects.equals(c.subjects)
                && textbooks.equals(c.textbooks)
                && unitAliases.equals(c.unitAliases);
    }

    @Override public int hashCode() {
        // 필드 순서대로 31 곱셈 누적.
        int r = schemaVersion;
        r = r * 31 + curriculumVersion.hashCode();
        r = r * 31 + stages.hashCode();
        r = r * 31 + grades.hashCode();
        r = r * 31 + subjects.hashCode();
        r = r * 31 + textbooks.hashCode();
        r = r * 31 + unitAliases.hashCode();
        return r;
    }

    @Override public String toString() {
        return "Curriculum(schemaVersion=" + schemaVersion + ", curriculumVersion=" + curriculumVersion
                + ", stages=" + stages + ", grades=" + grades + ", subjects=" + subjects
                + ", textbooks=" + textbooks + ", unitAliases=" + unitAliases + ")";
    }
}
