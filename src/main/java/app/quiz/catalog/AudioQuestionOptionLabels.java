/*
 * Patterns for reading grade and unit numbers out of free text typed or spoken by the user.
 * unitGrade finds the first one- or two-digit number, optionally written as "grade 3", "g3",
 * "3年级" or "3年"; group 1 is the number. Curriculum.findGradeNo runs it on trimmed lower-case text
 * and keeps the number only when the curriculum knows that grade.
 */
package app.quiz.catalog;

public final class AudioQuestionOptionLabels {
    public static final D3.g_2 unitGrade$delegate = new D3.g_2("(?:grade\\s*|g)?(\\d{1,2})\\s*(?:年级|年)?");

    private AudioQuestionOptionLabels() {
    }
}
