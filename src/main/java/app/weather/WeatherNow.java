/* The weather now at the chosen place: whole degrees Celsius, the kind of sky, and day or night. */
package app.weather;

public final class WeatherNow {
    public final int celsius;
    public final WeatherKind kind;
    public final boolean day;
    /** Wall-clock time the report was fetched. */
    public final long at;

    public WeatherNow(int celsius, WeatherKind kind, boolean day, long at) {
        this.celsius = celsius;
        this.kind = kind;
        this.day = day;
        this.at = at;
    }

    @Override
    public String toString() {
        return "WeatherNow(" + celsius + "°C, " + kind + (day ? ", day" : ", night") + ")";
    }
}
