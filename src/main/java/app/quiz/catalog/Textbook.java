/*
 * Holds one textbook entry: an id and display labels by key, compared by both.
 */
package app.quiz.catalog;

import java.util.LinkedHashMap;

/** 교과서 항목 — id 와 표시 라벨. */
public final class Textbook {
    public final String id;
    /** 키 -> 표시 라벨. */
    public final LinkedHashMap<String, String> labels;

    public Textbook(String id, LinkedHashMap<String, String> labels) {
        this.id = id;
        this.labels = labels;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Textbook)) return false;
        Textbook t = (Textbook) o;
        return id.equals(t.id) && labels.equals(t.labels);
    }

    @Override public int hashCode() {
        // id and labels must be non-null for hashCode to return.
        int r = id.hashCode();
        r = r * 31 + labels.hashCode();
        return r;
    }

    @Override public String toString() {
        return "Textbook(id=" + id + ", labels=" + labels + ")";
    }
}
