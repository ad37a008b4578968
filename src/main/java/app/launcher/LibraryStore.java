/*
 * The icon library on this box: files/library/<app key>/<choice>.png|jpg, with
 * files/library/credits.json ({"<choice>": {"name": ..., "url": ...}}, keyed by the picture's
 * file name without extension, i.e. the choice's creditKey) telling who made each picture. The
 * pick of an app (library picture or own icon, and which choice) is kept in the SharedPreferences
 * file "library". counter is bumped on every pick so the tiles redraw. The context is
 * AppSettings.appContext.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.AppSettings;

import D.k0_2;
import D.n0_2;

import app.library.LibraryIndex;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LibraryStore {
    public static final LibraryStore INSTANCE = new LibraryStore();

    public static final k0_2 counter = new k0_2(0);

    /** Who made each picture; read again by reloadCredits. */
    public static volatile JSONObject credits = new JSONObject();

    /**
     * The picks as the file "library" holds them: app key -> "own" or "library:<choice>". Set by
     * reloadCredits and after each pick (read by ResourceProvider kind 27).
     */
    public static final n0_2<Map<String, String>> entries = new n0_2<>(Collections.emptyMap());

    private LibraryStore() {
    }

    private static Context app() {
        Context context = AppSettings.appContext;
        if (context == null) {
            throw new IllegalStateException("lateinit property app has not been initialized");
        }
        return context;
    }

    private static File root() {
        return new File(app().getFilesDir(), "library");
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("library", 0);
    }

    private static File dirOf(String key) {
        try {
            return new File(root(), URLEncoder.encode(key, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads credits.json again (an absent or broken file gives no credits). */
    public static void reloadCredits() {
        File file = new File(root(), "credits.json");
        try {
            credits = file.isFile()
                    ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
        } catch (IOException | JSONException e) {
            credits = new JSONObject();
        }
        publishPicks();
        LibraryIndex.rescan();
    }

    /** Puts the stored picks (without their "#at" times) into entries. */
    private static void publishPicks() {
        Map<String, String> picks = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            if (!e.getKey().endsWith("#at") && e.getValue() instanceof String) {
                picks.put(e.getKey(), (String) e.getValue());
            }
        }
        entries.setValue(Collections.unmodifiableMap(picks));
    }

    /** The app keys that have a folder in the library, sorted. */
    public static List<String> keys() {
        List<String> out = new ArrayList<>();
        File[] dirs = root().listFiles(File::isDirectory);
        if (dirs == null) return out;
        Arrays.sort(dirs);
        for (File d : dirs) {
            try {
                out.add(URLDecoder.decode(d.getName(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** The library's pictures for an app, sorted by id. */
    public static List<LibraryChoice> choices(String key) {
        List<LibraryChoice> out = new ArrayList<>();
        File[] files = dirOf(key).listFiles(f -> f.isFile() && (f.getName().endsWith(".png") || f.getName().endsWith(".jpg")));
        if (files == null) return out;
        Arrays.sort(files);
        for (File f : files) {
            String id = f.getName().substring(0, f.getName().lastIndexOf('.'));
            out.add(new LibraryChoice(id, f, id));
        }
        return out;
    }

    /** Records the pick; kind Own forgets the library choice. */
    public static void pick(String key, IconPickKind kind, String choiceId) {
        SharedPreferences.Editor editor = prefs().edit();
        if (kind == IconPickKind.Own) {
            editor.putString(key, "own");
        } else {
            editor.putString(key, "library:" + (choiceId != null ? choiceId : ""));
        }
        editor.putLong(key + "#at", System.currentTimeMillis()).commit();
        publishPicks();
        counter.i(counter.h() + 1);
    }

    /** The library picture picked for the app, or null (own icon, nothing picked, or a vanished file). */
    public static LibraryChoice picked(String key) {
        String value = prefs().getString(key, null);
        if (value == null || !value.startsWith("library:")) return null;
        String choiceId = value.substring("library:".length());
        List<LibraryChoice> all = choices(key);
        for (LibraryChoice c : all) {
            if (choiceId.isEmpty() || c.id.equals(choiceId)) return c;
        }
        return null;
    }

    /** The file of the given choice, or of the picked one when choiceId is null; null when none. */
    public static File file(String key, String choiceId) {
        if (choiceId == null) {
            LibraryChoice c = picked(key);
            return c != null ? c.file : null;
        }
        for (LibraryChoice c : choices(key)) {
            if (c.id.equals(choiceId)) return c.file;
        }
        return null;
    }

    public static boolean hasFile(String key) {
        return file(key, null) != null;
    }

    /** Changes when the pick or the picked file changes; 0 without a pick. */
    public static long stamp(String key) {
        LibraryChoice c = picked(key);
        return c == null ? 0L : prefs().getLong(key + "#at", 0L) + c.file.lastModified();
    }
}
