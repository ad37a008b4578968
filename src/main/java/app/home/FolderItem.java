/*
 * A value that identifies a folder entry by its id string alone. Equality and the hash depend only
 * on that id, so items with equal ids are interchangeable.
 */
package app.home;

public final class FolderItem implements ChannelSource {
    public final String id;
    public final String getId() {
        return this.id;
    }

    public FolderItem(String id) {
        v3.j_2.e("id", id);
        this.id = id;
    }

    public boolean equals(Object other) {
        return (other instanceof FolderItem) && v3.j_2.a(this.id, ((FolderItem) other).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return "Folder(id=" + this.id + ")";
    }
}
