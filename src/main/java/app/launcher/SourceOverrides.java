/*
 * The names and device kinds given to TV inputs, by input id. Kept in prefs "launcher" under
 * "source_overrides" as {"<id>": {"name": …, "device": "<DeviceKind.key>"}}; load reads them back.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SourceOverrides {
    private static final Map<String, SourceOverride> byId = new ConcurrentHashMap<>();
    private static SharedPreferences prefs;

    private SourceOverrides() {
    }

    public static synchronized void load(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("launcher", Context.MODE_PRIVATE);
        byId.clear();
        try {
            JSONObject all = new JSONObject(prefs.getString("source_overrides", "{}"));
            for (Iterator<String> it = all.keys(); it.hasNext(); ) {
                String id = it.next();
                JSONObject o = all.getJSONObject(id);
                byId.put(id, new SourceOverride(o.has("name") ? o.getString("name") : null,
                        DeviceKind.fromKey(o.optString("device"))));
            }
        } catch (JSONException e) {
            android.util.Log.w("AerialLauncher", "source overrides unreadable", e);
        }
    }

    /** The override of the input, or null. */
    public static SourceOverride get(String id) {
        return id == null ? null : byId.get(id);
    }

    /** Stores the override (null name and device removes it) and writes all of them. */
    public static synchronized void set(String id, SourceOverride override) {
        if (override == null || (override.name == null && override.device == null)) {
            byId.remove(id);
        } else {
            byId.put(id, override);
        }
        if (prefs == null) return;
        JSONObject all = new JSONObject();
        try {
            for (Map.Entry<String, SourceOverride> e : byId.entrySet()) {
                JSONObject o = new JSONObject();
                if (e.getValue().name != null) o.put("name", e.getValue().name);
                if (e.getValue().device != null) o.put("device", e.getValue().device.key);
                all.put(e.getKey(), o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString("source_overrides", all.toString()).apply();
    }
}
