/*
 * Stand-in for the geocoding and weather services (https://geocoding-api.open-meteo.com and
 * https://api.open-meteo.com, read by app.weather.GeoApi). Both answer from what they are sent:
 *   GET /v1/search?name=X&count=N  ->  {"results":[{"name":X,"latitude":..,"longitude":..}]}: a name
 *       with at least one letter is "found" at coordinates derived from the name itself; a name
 *       without letters finds nothing ({} with no results, as the real service answers);
 *   GET /v1/forecast?latitude=..&longitude=..  ->  {"current":{"temperature_2m","weather_code","is_day"}}
 *       computed from the coordinates and the current UTC time: warmer near the equator and in the
 *       local afternoon, day between 06:00 and 18:00 local solar time, a sky code from the position.
 * One server serves both; map both origins to baseUrl() with app.settings.Hosts.set.
 */
package hosts;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class WeatherHost extends NanoHTTPD {
    private static final int[] SKY_CODES = {0, 1, 2, 3, 45, 61, 63, 71, 80, 95};

    private WeatherHost() {
        super("127.0.0.1", 0);
    }

    public static WeatherHost launch() throws IOException {
        WeatherHost host = new WeatherHost();
        host.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return host;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, List<String>> params = session.getParameters();
        try {
            if ("/v1/search".equals(session.getUri())) {
                String name = first(params, "name", "").trim();
                JSONObject answer = new JSONObject().put("generationtime_ms", 0.1);
                if (name.codePoints().anyMatch(Character::isLetter)) {
                    int h = name.hashCode();
                    double lat = ((h & 0xffff) / 65535.0) * 120.0 - 55.0;
                    double lon = (((h >>> 16) & 0xffff) / 65535.0) * 360.0 - 180.0;
                    answer.put("results", new JSONArray().put(new JSONObject()
                            .put("name", name).put("latitude", round(lat)).put("longitude", round(lon))
                            .put("population", Math.abs(h % 5_000_000))));
                }
                return json(answer);
            }
            if ("/v1/forecast".equals(session.getUri())) {
                double lat = Double.parseDouble(first(params, "latitude", "x"));
                double lon = Double.parseDouble(first(params, "longitude", "x"));
                double utcHours = (System.currentTimeMillis() / 3_600_000.0) % 24.0;
                double solar = ((utcHours + lon / 15.0) % 24.0 + 24.0) % 24.0;
                double temp = 30.0 - Math.abs(lat) * 0.45 + 5.0 * Math.sin((solar - 9.0) / 24.0 * 2 * Math.PI);
                int code = SKY_CODES[(int) Math.floorMod((long) Math.floor(lat * 7 + lon * 3), SKY_CODES.length)];
                return json(new JSONObject().put("latitude", lat).put("longitude", lon).put("current",
                        new JSONObject().put("temperature_2m", round(temp)).put("weather_code", code)
                                .put("is_day", solar >= 6.0 && solar < 18.0 ? 1 : 0)));
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        } catch (JSONException | NumberFormatException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json",
                    "{\"error\":true,\"reason\":\"" + e.getMessage() + "\"}");
        }
    }

    private Response json(JSONObject body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", body.toString());
    }

    private static double round(double v) {
        return Math.round(v * 10000.0) / 10000.0;
    }

    private static String first(Map<String, List<String>> params, String key, String fallback) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }
}
