/*
 * One entry of the wallpaper picker: its id ("daily:<date>", "photo:<name>", "grad:<preset>",
 * "aerial:live", "video:<id>", "videos:mine", "auto", "source:<id>"), its kind, the title shown and
 * an optional caption (a daily photo's copyright line). Built by AerialBackdrop.rebuildItems.
 */
package app.wallpaper.media;

public final class PhotoEntry {
    public final String id;
    public final EntryKind kind;
    public final String title;
    public final String caption;

    public PhotoEntry(String id, EntryKind kind, String title, String caption) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.caption = caption;
    }

    public String getId() {
        return id;
    }

    public EntryKind getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return "PhotoEntry(" + id + ", " + kind + ", " + title + ")";
    }
}
