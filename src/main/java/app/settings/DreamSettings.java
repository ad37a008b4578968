/*
 * How often the system's own dream failed to show in time (a long black screen before the first
 * frame): prefs "system" dream_fails. AerialFilmListener records a failure after more than two
 * seconds of black and clears the count after a quick start; once any failure is counted the app
 * keeps its own screensaver in front.
 */
package app.settings;

import android.content.Context;

public final class DreamSettings {
    private DreamSettings() {
    }

    public static int failCount(Context context) {
        return context.getSharedPreferences("system", 0).getInt("dream_fails", 0);
    }

    public static void recordFailure(Context context) {
        context.getSharedPreferences("system", 0).edit().putInt("dream_fails", failCount(context) + 1).apply();
    }
}
