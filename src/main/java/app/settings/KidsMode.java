/*
 * The kind of kids lock: Kids lets only the allowed apps open; Limit only counts screen time
 * against the daily limit. key is what the phone page sends as kind= and reads back as kids.kind.
 */
package app.settings;

public enum KidsMode {
    Kids("kids"),
    Limit("limit");

    public final String key;

    KidsMode(String key) {
        this.key = key;
    }

    /** The mode with this key, or Kids for an unknown one. */
    public static KidsMode fromKey(String key) {
        for (KidsMode mode : values()) {
            if (mode.key.equals(key)) return mode;
        }
        return Kids;
    }
}
