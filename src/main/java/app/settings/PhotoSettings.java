/*
 * The photo wallpaper's settings: rotationMinutes is how long each imported photo stays up when the
 * "photos:rotate" entry is selected (1440 or more = one photo a day). It is the same state as
 * AppSettings.photoMinutes, which the settings screen writes under photo_minutes.
 */
package app.settings;

public final class PhotoSettings {
    public static final AppSettings.MinutesState rotationMinutes = AppSettings.photoMinutes;

    private PhotoSettings() {
    }
}
