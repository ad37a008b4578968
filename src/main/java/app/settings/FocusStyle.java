/*
 * How the focused home-screen tile is marked. The key is what the settings file and the phone page
 * (state "focusStyle", POST /api/focus style=) carry.
 */
package app.settings;

public enum FocusStyle {
    Glow("glow"),
    Frame("frame"),
    Lift("lift");

    public final String key;

    FocusStyle(String key) {
        this.key = key;
    }

    /** The style with this key, or Glow for an unknown or missing one. */
    public static FocusStyle fromKey(String key) {
        for (FocusStyle style : values()) {
            if (style.key.equals(key)) return style;
        }
        return Glow;
    }
}
