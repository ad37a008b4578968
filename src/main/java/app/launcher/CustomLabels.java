/*
 * The names the user gave apps from the phone, by tile key, as Compose state so tiles redraw on a
 * rename. Kept in prefs "settings" under "app_names" as a JSON object (where BackgroundTask kind 12,
 * the phone's rename, writes it through app).
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomLabels {
    public static final D.n0_2<Map<String, String>> labels = new D.n0_2<>(Collections.emptyMap());
    private static SharedPreferences prefs;
    /** The application context, set by load. */
    public static Context app;

    private CustomLabels() {
    }

    public static synchronized void load(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Map<String, String> read = new LinkedHashMap<>();
        try {
            JSONObject all = new JSONObject(prefs.getString("app_names", "{}"));
            for (Iterator<String> it = all.keys(); it.hasNext(); ) {
                String key = it.next();
                read.put(key, all.getString(key));
            }
        } catch (JSONException e) {
            android.util.Log.w("AerialLauncher", "labels unreadable", e);
        }
        labels.setValue(Collections.unmodifiableMap(read));
    }

    /** Names the app; an empty or null label goes back to the app's own. */
    public static synchronized void set(String key, String label) {
        Map<String, String> next = new LinkedHashMap<>(labels.getValue());
        if (label == null || label.trim().isEmpty()) {
            next.remove(key);
        } else {
            next.put(key, label.trim());
        }
        labels.setValue(Collections.unmodifiableMap(next));
        if (prefs != null) prefs.edit().putString("app_names", new JSONObject(next).toString()).apply();
    }
}
