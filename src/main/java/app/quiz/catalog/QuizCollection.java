/*
 * Holds one quiz collection record: an id, a display name and a creation time. All three are fixed
 * at construction. Two records are equal only when id, name and createdAt all match.
 */
package app.quiz.catalog;

/**
 * 문제 컬렉션 한 건.
 */
public final class QuizCollection {

    /** 컬렉션 id 형식. */
    public static final D3.g_2 idPattern =
            new D3.g_2("^col-[A-Za-z0-9_-]{1,40}$");

    public final String id;
    public final String name;
    /** 생성 시각. */
    public final long createdAt;

    public QuizCollection(long createdAt, String id, String name) {
        v3.j_2.e("id", id);
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return "QuizCollection(id=" + id + ", name=" + name + ", createdAt=" + createdAt + ")";
    }

    @Override
    public int hashCode() {
        // id and name must both be non-null here, since their hashCode is called without a guard.
        int r = id.hashCode();
        r = 31 * r + name.hashCode();
        r = 31 * r + Long.hashCode(createdAt);
        return r;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizCollection)) return false;
        QuizCollection o = (QuizCollection) other;
        // createdAt is part of equality, so two records with the same id and name but different
        // creation times are not equal.
        return id.equals(o.id)
                && v3.j_2.a(name, o.name)
                && createdAt == o.createdAt;
    }
}
