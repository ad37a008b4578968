/*
 * Which interface sounds the home screen plays. value is what the settings file keeps under
 * ui_sounds_kind (see app.ui.DispatchLambda kind 5).
 */
package app.settings;

public enum SoundsKind {
    Off("off"),
    Aerial("aerial");

    public final String value;

    SoundsKind(String value) {
        this.value = value;
    }

    public static SoundsKind fromValue(String value) {
        for (SoundsKind kind : values()) {
            if (kind.value.equals(value)) return kind;
        }
        return Aerial;
    }
}
