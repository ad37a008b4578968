/*
 * Fetches the current weather for WeatherService's place from the weather service
 * (GET /v1/forecast?latitude=&longitude=&current=temperature_2m,weather_code,is_day, answered as
 * {"current":{"temperature_2m":..,"weather_code":..,"is_day":0|1}}) and publishes it in
 * WeatherService.current. Null when no place is known yet. Network and JSON errors are thrown.
 */
package app.weather;

import org.json.JSONObject;

import java.util.Locale;

public final class WeatherFetcher {
    public static final WeatherFetcher INSTANCE = new WeatherFetcher();

    private WeatherFetcher() {
    }

    public static WeatherNow fetch() throws Exception {
        double[] at = WeatherService.location();
        if (at == null) return null;
        String url = String.format(Locale.ROOT,
                "https://api.open-meteo.com/v1/forecast?latitude=%.4f&longitude=%.4f"
                        + "&current=temperature_2m,weather_code,is_day&timezone=auto",
                at[0], at[1]);
        JSONObject now = new JSONObject(GeoApi.fetch(url)).getJSONObject("current");
        WeatherNow weather = new WeatherNow(
                (int) Math.round(now.getDouble("temperature_2m")),
                WeatherKind.fromCode(now.getInt("weather_code")),
                now.optInt("is_day", 1) == 1,
                System.currentTimeMillis());
        WeatherService.current.setValue(weather);
        return weather;
    }
}
