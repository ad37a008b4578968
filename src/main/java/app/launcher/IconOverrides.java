/*
 * The tile looks fixed per app, by tile key. Empty until an override is added (put).
 */
package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IconOverrides {
    public static final Map<String, IconOverride> byPackage = new ConcurrentHashMap<>();

    private IconOverrides() {
    }

    public static void put(String key, IconOverride override) {
        byPackage.put(key, override);
    }
}
