/*
 * How much visual effect the home screen uses: Full (blur, glass), Lite (flat colours, for weak
 * boxes) or Auto (Lite on a low-RAM device). key is kept in the settings file under effects.
 */
package app.settings;

public enum EffectsMode {
    Auto("auto"),
    Full("full"),
    Lite("lite");

    public final String key;

    EffectsMode(String key) {
        this.key = key;
    }

    public static EffectsMode fromKey(String key) {
        for (EffectsMode m : values()) {
            if (m.key.equals(key)) return m;
        }
        return Auto;
    }
}
