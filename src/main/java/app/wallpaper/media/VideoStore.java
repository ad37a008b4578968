/*
 * The user's own screensaver videos, sent from the phone (POST /api/videos/send). Each video lives in
 * its own folder files/videos/<id>/ as video.<ext> plus name.txt (the name it was sent with) and,
 * once made, poster.jpg. room() is how many bytes may still be stored: at most 2 GiB in all, and
 * never more than the free space less 200 MiB.
 */
package app.wallpaper.media;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class VideoStore {
    public static final VideoStore INSTANCE = new VideoStore();
    public static final VideoStore instance = INSTANCE;

    /** Total bytes the store may hold, and the free space always left on the disk. */
    public static final long MAX_BYTES = 2L << 30;
    public static final long KEEP_FREE = 200L << 20;

    private VideoStore() {
    }

    public static File directory(Context context) {
        File dir = new File(context.getFilesDir(), "videos");
        dir.mkdirs();
        return dir;
    }

    /** The file extension for a video name, or null for a type the player does not take. */
    public static String typeOf(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) return null;
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "mp4":
            case "m4v":
            case "mov":
            case "mkv":
            case "webm":
            case "ts":
                return ext;
            default:
                return null;
        }
    }

    /** The stored videos, newest first. */
    public List<VideoEntry> list(Context context) {
        File[] dirs = directory(context).listFiles(File::isDirectory);
        List<VideoEntry> out = new ArrayList<>();
        if (dirs == null) return out;
        Arrays.sort(dirs, Comparator.comparingLong(File::lastModified).reversed());
        for (File dir : dirs) {
            File[] videos = dir.listFiles(f -> f.getName().startsWith("video."));
            if (videos == null || videos.length == 0) continue;
            String name = videos[0].getName();
            File nameFile = new File(dir, "name.txt");
            try {
                if (nameFile.exists()) {
                    name = new String(Files.readAllBytes(nameFile.toPath()), StandardCharsets.UTF_8);
                }
            } catch (IOException ignored) {
                // the file name stands in for a lost name
            }
            out.add(new VideoEntry(dir.getName(), name, videos[0]));
        }
        return out;
    }

    public List<VideoEntry> loadAll(Context context) {
        return list(context);
    }

    public static List<VideoEntry> listVideos(Context context) {
        return INSTANCE.list(context);
    }

    /** Bytes that may still be stored, beyond reserve bytes already promised. */
    public long room(Context context, long reserve) {
        File dir = directory(context);
        long used = sizeOf(dir);
        long byQuota = MAX_BYTES - used;
        long byDisk = dir.getUsableSpace() - KEEP_FREE;
        return Math.max(0L, Math.min(byQuota, byDisk) - reserve);
    }

    private static long sizeOf(File f) {
        if (f.isFile()) return f.length();
        long sum = 0L;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) sum += sizeOf(c);
        }
        return sum;
    }

    /** Moves a received file into a new video folder; null when the type is unknown or the move fails. */
    public VideoEntry importVideo(Context context, File received, String name) {
        String ext = typeOf(name);
        if (ext == null || !received.isFile() || received.length() == 0L) return null;
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        File dir = new File(directory(context), id);
        if (!dir.mkdirs()) return null;
        File target = new File(dir, "video." + ext);
        try {
            Files.copy(received.toPath(), target.toPath());
            Files.write(new File(dir, "name.txt").toPath(), name.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            deleteTree(dir);
            return null;
        }
        return new VideoEntry(id, name, target);
    }

    /** Removes the video with this id; false when there is none. */
    public boolean delete(Context context, String id) {
        if (id.isEmpty() || id.contains("/") || id.contains("..")) return false;
        File dir = new File(directory(context), id);
        if (!dir.isDirectory()) return false;
        deleteTree(dir);
        return true;
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) deleteTree(c);
        }
        f.delete();
    }
}
