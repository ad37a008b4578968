/*
 * Holds one school-stage entry: its id, an inclusive-looking pair of grade bounds, the highest
 * unit number, and display labels. Curriculum.findUnitMax reaches a Stage by matching Grade.stage
 * against id and returns unitMax. Fields are fixed at construction, and equality covers all five.
 */
package app.quiz.catalog;

import java.util.LinkedHashMap;

/** 학교급 항목 — 학년 범위, 단원 최대 번호, 표시 라벨. */
public final class Stage {
    /**
     * Matched against Grade.stage in Curriculum.findUnitMax; the first Stage with an equal id is
     * used.
     */
    public final String id;
    public final int minGrade;
    public final int maxGrade;
    /** 단원 최대 번호. */
    public final int unitMax;
    /** 키 -> 표시 라벨. */
    public final LinkedHashMap<String, String> labels;

    /**
     * minGrade, maxGrade and unitMax are stored unchecked, so nothing here keeps minGrade at or
     * below maxGrade.
     */
    public Stage(String id, int minGrade, int maxGrade, int unitMax, LinkedHashMap<String, String> labels) {
        v3.j_2.e("id", id);
        this.id = id;
        this.minGrade = minGrade;
        this.maxGrade = maxGrade;
        this.unitMax = unitMax;
        this.labels = labels;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stage)) return false;
        Stage s = (Stage) o;
        return v3.j_2.a(id, s.id)
                && minGrade == s.minGrade
                && maxGrade == s.maxGrade
                && unitMax == s.unitMax
                && labels.equals(s.labels);
    }

    @Override public int hashCode() {
        // id and labels must be non-null, since their hashCode is called directly.
        int r = id.hashCode();
        r = r * 31 + minGrade;
        r = r * 31 + maxGrade;
        r = r * 31 + unitMax;
        r = r * 31 + labels.hashCode();
        return r;
    }

    @Override public String toString() {
        return "Stage(id=" + id + ", minGrade=" + minGrade + ", maxGrade=" + maxGrade
                + ", unitMax=" + unitMax + ", labels=" + labels + ")";
    }
}
