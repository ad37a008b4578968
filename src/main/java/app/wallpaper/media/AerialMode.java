/*
 * What the screensaver shows: the aerial films, the photos, or the user's own videos. wire is the
 * value kept in prefs "wallpaper" under screensaver (besides "follow", "wallpaper" and "system",
 * which are not modes); key is what the phone page sends and reads back as screensaver.
 */
package app.wallpaper.media;

public enum AerialMode {
    Aerial("aerial", "aerial"),
    Photos("photos", "photos"),
    Videos("videos", "videos");

    public final String key;
    public final String wire;

    AerialMode(String key, String wire) {
        this.key = key;
        this.wire = wire;
    }

    public String getWire() {
        return wire;
    }

    public String getKey() {
        return key;
    }

    /** The mode stored as value, or null for anything else ("follow", "wallpaper", unknown). */
    public static AerialMode fromWire(String value) {
        for (AerialMode mode : values()) {
            if (mode.wire.equals(value)) return mode;
        }
        return null;
    }
}
