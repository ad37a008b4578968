/*
 * Holds one grade entry: its number, the id of the Stage it belongs to, and display labels by key.
 * Curriculum.findGrade matches on no, and findUnitMax follows stage to a Stage id.
 */
package app.quiz.catalog;

import java.util.LinkedHashMap;

/** 학년 항목 — 숫자, 소속 stage, 표시 라벨. */
public final class Grade {
    public final int no;
    /** 소속 [Stage] id. */
    public final String stage;
    /** 키 -> 표시 라벨. */
    public final LinkedHashMap<String, String> labels;

    /**
     * The labels map is stored by reference, so a caller's later edits to it show through this
     * entry.
     */
    public Grade(int no, String stage, LinkedHashMap<String, String> labels) {
        v3.j_2.e("stage", stage);
        this.no = no;
        this.stage = stage;
        this.labels = labels;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Grade)) return false;
        Grade g = (Grade) o;
        return no == g.no && v3.j_2.a(stage, g.stage) && labels.equals(g.labels);
    }

    /**
     * stage and labels must be non-null, since their hashCode is called directly.
     */
    @Override public int hashCode() {
        int r = no;
        r = r * 31 + stage.hashCode();
        r = r * 31 + labels.hashCode();
        return r;
    }

    @Override public String toString() {
        return "Grade(no=" + no + ", stage=" + stage + ", labels=" + labels + ")";
    }
}
