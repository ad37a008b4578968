/*
 * Where the outside hosts are. The code names each host by its public origin (the daily-photo
 * archive, the geocoder, the weather service); the SharedPreferences file "hosts" may map such an
 * origin to another base URL (key "https://api.open-meteo.com", value "http://127.0.0.1:8124"), which
 * is how a test or a local setup points the app at a stand-in. Unmapped origins are used as they are.
 */
package app.settings;

import android.content.Context;

import java.util.Map;

public final class Hosts {
    private Hosts() {
    }

    /** url with its origin replaced by the mapped base, if the "hosts" file maps it. */
    public static String rebase(Context context, String url) {
        if (context == null) return url;
        Map<String, ?> map = context.getSharedPreferences("hosts", 0).getAll();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            String origin = e.getKey();
            if (e.getValue() instanceof String && url.startsWith(origin)
                    && (url.length() == origin.length() || "/?".indexOf(url.charAt(origin.length())) >= 0)) {
                String base = (String) e.getValue();
                if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
                return base + url.substring(origin.length());
            }
        }
        return url;
    }

    /** Points origin at base (null removes the mapping). */
    public static void set(Context context, String origin, String base) {
        if (base == null) {
            context.getSharedPreferences("hosts", 0).edit().remove(origin).commit();
        } else {
            context.getSharedPreferences("hosts", 0).edit().putString(origin, base).commit();
        }
    }
}
