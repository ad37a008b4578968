/*
 * The home-screen clock's hour format. key names it on the settings page and in diagnostics;
 * hours is what the settings file keeps under clock_hours (see app.guard.GuardAction kind 13).
 */
package app.settings;

public enum ClockSetting {
    System("system", "system"),
    H24("24h", "24"),
    H12("12h", "12");

    public final String key;
    public final String hours;

    ClockSetting(String key, String hours) {
        this.key = key;
        this.hours = hours;
    }

    public static ClockSetting fromHours(String hours) {
        for (ClockSetting c : values()) {
            if (c.hours.equals(hours)) return c;
        }
        return System;
    }
}
