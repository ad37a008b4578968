/*
 * The sky in a few words, from a WMO weather code (what the weather service reports): clear, partly
 * cloudy, cloudy, fog, drizzle, rain, snow, showers, thunder. The phone page shows name() lower-cased.
 */
package app.weather;

public enum WeatherKind {
    Clear, Partly, Cloudy, Fog, Drizzle, Rain, Snow, Showers, Thunder;

    public static WeatherKind fromCode(int code) {
        if (code == 0) return Clear;
        if (code <= 2) return Partly;
        if (code == 3) return Cloudy;
        if (code == 45 || code == 48) return Fog;
        if (code >= 51 && code <= 57) return Drizzle;
        if (code >= 61 && code <= 67) return Rain;
        if (code >= 71 && code <= 77 || code == 85 || code == 86) return Snow;
        if (code >= 80 && code <= 82) return Showers;
        if (code >= 95) return Thunder;
        return Cloudy;
    }
}
