/*
 * Holds one level inside a quiz collection, linking a level id and display name to the id of the
 * collection that owns it. Fields are fixed at construction, and equality and hashing use all
 * three.
 */
package app.quiz.catalog;

/**
 * 문제 컬렉션 하위 레벨.
 */
public final class QuizCollectionLevel {

    /** 레벨 id / 컬렉션 id 형식. */
    public static final D3.g_2 idPattern =
            new D3.g_2("^[A-Za-z0-9_-]{1,40}$");
    /**
     * Uses the same pattern text as QuizCollection.idPattern, so the two should be kept matching
     * if either changes.
     */
    public static final D3.g_2 collectionIdPattern =
            new D3.g_2("^col-[A-Za-z0-9_-]{1,40}$");

    public final String id;
    public final String name;
    public final String collectionId;

    public QuizCollectionLevel(String id, String name, String collectionId) {
        v3.j_2.e("id", id);
        v3.j_2.e("collectionId", collectionId);
        this.id = id;
        this.name = name;
        this.collectionId = collectionId;
    }

    @Override
    public String toString() {
        return "QuizCollectionLevel(id=" + id + ", name=" + name + ", collectionId=" + collectionId + ")";
    }

    @Override
    public int hashCode() {
        // name must be non-null here, along with both ids, since each hashCode is called directly.
        int r = id.hashCode();
        r = 31 * r + name.hashCode();
        r = 31 * r + collectionId.hashCode();
        return r;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizCollectionLevel)) return false;
        QuizCollectionLevel o = (QuizCollectionLevel) other;
        // collectionId is part of equality, so a level id reused under another collection counts
        // as a different level.
        return id.equals(o.id)
                && v3.j_2.a(name, o.name)
                && collectionId.equals(o.collectionId);
    }
}
