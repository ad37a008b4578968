/*
 * Holds one subject entry: its id, display labels, alias strings and grade-ranged textbook
 * options. Curriculum.findSubject locates it by an uppercased id. Equality and hashing use all
 * four collections and fields.
 */
package app.quiz.catalog;

import java.util.LinkedHashMap;
import java.util.List;

/** 과목 항목 — id, 표시 라벨, 별칭, 학년 범위별 교과서 선택지. */
public final class Subject {
    /**
     * Curriculum.findSubject compares this with equals against a trimmed, uppercased key, so it
     * must be stored uppercase to be found.
     */
    public final String id;
    /** 키 -> 표시 라벨. */
    public final LinkedHashMap<String, String> labels;
    /** 이 과목을 가리키는 별칭 목록. */
    public final List<String> aliases;
    public final List<SubjectOption> options;

    /**
     * No argument is checked, and all three collections are stored by reference.
     */
    public Subject(String id, LinkedHashMap<String, String> labels, List<String> aliases, List<SubjectOption> options) {
        this.id = id;
        this.labels = labels;
        this.aliases = aliases;
        this.options = options;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Subject)) return false;
        Subject s = (Subject) o;
        return id.equals(s.id)
                && labels.equals(s.labels)
                && aliases.equals(s.aliases)
                && options.equals(s.options);
    }

    @Override public int hashCode() {
        // id, labels, aliases and options must all be non-null for hashCode to return.
        int r = id.hashCode();
        r = r * 31 + labels.hashCode();
        r = r * 31 + aliases.hashCode();
        r = r * 31 + options.hashCode();
        return r;
    }

    @Override public String toString() {
        return "Subject(id=" + id + ", labels=" + labels + ", aliases=" + aliases + ", options=" + options + ")";
    }
}
