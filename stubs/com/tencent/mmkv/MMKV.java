/*
 * Stand-in for Tencent's MMKV (com.tencent.mmkv.MMKV), whose Maven package is an AAR with native
 * code. It keeps the default store's values in one JSON file, files/mmkv/mmkv.default under the
 * app's files dir, written on every change, so the values survive a re-init (a new process).
 * Kotlin callers use the real names (encode, decodeString, decodeLong, removeValueForKey, sync);
 * the Java callers R8's: m initialize, n defaultMMKV, j/l/h/i/g/k encode (string, boolean, int,
 * long, float, string set; h and i take the value first), d/b/c/a/e decode (string, int with the
 * default first, long, boolean, string set), o removeValueForKey, q sync.
 */
package com.tencent.mmkv;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;

    /** The store's file and its values: String, Boolean, Integer, Long, Float or Set of String. */
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the root folder (files/mmkv) and returns its path. A re-init reads the files anew. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        defaultInstance = null;
        return rootDir.getAbsolutePath();
    }

    public static String m(Context context) {
        return initialize(context);
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public static MMKV n() {
        return defaultMMKV();
    }

    // ---- encode ----

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean j(String key, String value) {
        return encode(key, value);
    }

    public boolean l(String key, boolean value) {
        return encode(key, value);
    }

    public boolean h(int value, String key) {
        return encode(key, value);
    }

    public boolean i(long value, String key) {
        return encode(key, value);
    }

    public boolean g(String key, float value) {
        return encode(key, value);
    }

    public boolean k(String key, Set<String> value) {
        return encode(key, value);
    }

    // ---- decode ----

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = values.get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    public String d(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int b(int defaultValue, String key) {
        return decodeInt(key, defaultValue);
    }

    public long c(String key) {
        return decodeLong(key);
    }

    public boolean a(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public Set<String> e(String key, Set<String> defaultValue) {
        return decodeStringSet(key, defaultValue);
    }

    // ---- remove, sync ----

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public void o(String key) {
        removeValueForKey(key);
    }

    /** Every change is already on disk; sync writes the file once more. */
    public synchronized void sync() {
        save();
    }

    public void q() {
        sync();
    }

    // ---- the file ----

    private synchronized boolean put(String key, Object value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    /** Each value is written as [type, value]: s, b, i, l, f or set. */
    private boolean save() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                JSONArray pair = new JSONArray();
                if (value instanceof String) {
                    pair.put("s").put(value);
                } else if (value instanceof Boolean) {
                    pair.put("b").put(value);
                } else if (value instanceof Integer) {
                    pair.put("i").put(value);
                } else if (value instanceof Long) {
                    pair.put("l").put(value);
                } else if (value instanceof Float) {
                    pair.put("f").put(String.valueOf(value));
                } else {
                    pair.put("set").put(new JSONArray((Set<?>) value));
                }
                json.put(entry.getKey(), pair);
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            return tmp.renameTo(file);
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray pair = json.getJSONArray(key);
                switch (pair.getString(0)) {
                    case "s": values.put(key, pair.getString(1)); break;
                    case "b": values.put(key, pair.getBoolean(1)); break;
                    case "i": values.put(key, pair.getInt(1)); break;
                    case "l": values.put(key, pair.getLong(1)); break;
                    case "f": values.put(key, Float.parseFloat(pair.getString(1))); break;
                    default: {
                        JSONArray items = pair.getJSONArray(1);
                        Set<String> set = new HashSet<>();
                        for (int n = 0; n < items.length(); n++) {
                            set.add(items.getString(n));
                        }
                        values.put(key, set);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            values.clear();
        }
    }
}
