/*
 * Turns a QuizItem's free-text fields into normalized values: a difficulty level from 0 to 3, and
 * a grade label that falls back to the numeric scopeGrade when the grade text is empty.
 */
package app.quiz;

import app.audio.StringUtils;
import app.collections.ListUtils;
import app.policy3.ResultUtils;
import app.quiz.catalog.QuizItem;

import java.util.List;
import java.util.Locale;

public abstract class QuizLabels {

    public static final List GRADE_LEVELS = ResultUtils.listOf(new String[]{"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级"});

    /** 难度文本转等级：1 简单，2 中等，3 困难，无法识别为 0 */
    public static final int toDifficulty(QuizItem item) {
        // Lower-casing with Locale.ROOT keeps matching the same under any device locale; for
        // example " Medium " becomes "medium" and maps to 2.
        String str = StringUtils.trim(item.difficulty).toString().toLowerCase(Locale.ROOT);

        switch (str) {
            case "easy":
            case "1":
            case "简单":
                return 1;
            case "medium":
            case "normal":
            case "2":
            case "中等":
                return 2;
            case "hard":
            case "3":
            case "困难":
                return 3;
            default:
                return 0;
        }
    }

    public static final String gradeLabel(QuizItem item) {
        String grade = StringUtils.removePrefix("初中", StringUtils.removePrefix("小学", StringUtils.trim(item.grade).toString()));
        if (grade.length() > 0) {
            return grade;
        }
        Integer scopeGrade = item.scopeGrade;
        if (scopeGrade != null) {
            // scopeGrade counts from 1, so 3 reads index 2 (三年级); when getOrNull returns null the
            // method falls through to the empty string.
            String listGet = (String) ListUtils.getOrNull(scopeGrade.intValue() - 1, GRADE_LEVELS);
            if (listGet != null) {
                return listGet;
            }
        }
        return "";
    }
}
