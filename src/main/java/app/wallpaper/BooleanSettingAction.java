/*
 * A switch of the phone page's /api/setting, run on the main thread: kind 2 shows the weather on
 * the home screen (and fetches it when turned on), kind 3 the screensaver clock, kind 4 makes the
 * wallpaper always move. Each stores the new value in AppSettings.
 */
package app.wallpaper;

import app.settings.AppSettings;
import app.weather.WeatherService;

public final class BooleanSettingAction implements u3.a {
    public final int kind;
    public final boolean on;

    public BooleanSettingAction(int kind, boolean on) {
        this.kind = kind;
        this.on = on;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 2:
                AppSettings.setShowWeather(on);
                if (on && WeatherService.prefs != null) {
                    WeatherService.refresh();
                }
                break;
            case 3:
                AppSettings.setScreensaverClock(on);
                break;
            default:
                AppSettings.setWallpaperAlwaysMoves(on);
                break;
        }
        return f3.n_2.a;
    }
}
