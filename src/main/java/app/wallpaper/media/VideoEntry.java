/*
 * One of the user's own screensaver videos: id (the folder name under VideoStore.directory), the
 * name it was sent with, the video file, and key, the asset-style path "video/<id>" that
 * AssetBitmapLoader compares. ControlServer's VideoItem is this class.
 */
package app.wallpaper.media;

import java.io.File;

public final class VideoEntry {
    public final String id;
    public final String name;
    public final File file;
    public final String key;

    public VideoEntry(String id, String name, File file) {
        this.id = id;
        this.name = name;
        this.file = file;
        this.key = "video/" + id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }
}
