/*
 * The weather shown on the home screen and the phone page: where (place, chosen = set by hand on the
 * phone rather than found automatically) and what (current). The place is kept in the
 * SharedPreferences file "location" (chosen, lat, lon, place, located_at); init reads it back. A
 * city typed on the phone is resolved to coordinates (bundled list, else the geocoder) and handed
 * to choose; refresh fetches the weather again off the main thread. (Also named LocationStore.)
 */
package app.weather;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import androidx.core.content.ContextCompat;

import D.n0_2;

public final class WeatherService {
    public static final WeatherService INSTANCE = new WeatherService();

    /** The "location" file; null before init. */
    public static volatile SharedPreferences prefs;

    public static final n0_2<String> place = new n0_2<>(null);
    public static final n0_2<Boolean> chosen = new n0_2<>(false);
    public static final n0_2<WeatherNow> current = new n0_2<>(null);

    private WeatherService() {
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (prefs != null && GeoApi.app == app) return;
        GeoApi.app = app;
        SharedPreferences p = app.getSharedPreferences("location", 0);
        prefs = p;
        chosen.setValue(p.getBoolean("chosen", false));
        place.setValue(p.getString("place", null));
    }

    /** A place set by hand: stored, shown, and its weather fetched at once (on this thread). */
    public static WeatherNow choose(double lat, double lon, String name) throws Exception {
        SharedPreferences p = requirePrefs();
        p.edit().putBoolean("chosen", true)
                .putLong("lat", Double.doubleToRawLongBits(lat))
                .putLong("lon", Double.doubleToRawLongBits(lon))
                .putString("place", name)
                .putLong("located_at", System.currentTimeMillis())
                .commit();
        chosen.setValue(true);
        place.setValue(name);
        current.setValue(null);
        return WeatherFetcher.fetch();
    }

    /** Fetches the weather again on a background thread; failures are logged. */
    public static void refresh() {
        Thread thread = new Thread(() -> {
            try {
                WeatherFetcher.fetch();
            } catch (Throwable t) {
                Log.w("AerialWeather", "weather unavailable", t);
            }
        }, "weather");
        thread.setDaemon(true);
        thread.start();
    }

    static SharedPreferences requirePrefs() {
        SharedPreferences p = prefs;
        if (p == null) {
            throw new IllegalStateException("lateinit property prefs has not been initialized");
        }
        return p;
    }

    /**
     * The coordinates to ask about: the stored ones, or without any the device's last known
     * location (network or passive provider, when the app may read it), which is then stored.
     */
    static double[] location() {
        SharedPreferences p = requirePrefs();
        if (p.contains("lat") && p.contains("lon")) {
            return new double[] {
                    Double.longBitsToDouble(p.getLong("lat", 0L)), Double.longBitsToDouble(p.getLong("lon", 0L))};
        }
        Context app = GeoApi.app;
        if (app == null || ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location found = null;
        for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                found = manager.getLastKnownLocation(provider);
            } catch (RuntimeException ignored) {
                // a provider the device lacks
            }
            if (found != null) break;
        }
        if (found == null) return null;
        p.edit().putLong("lat", Double.doubleToRawLongBits(found.getLatitude()))
                .putLong("lon", Double.doubleToRawLongBits(found.getLongitude()))
                .putLong("located_at", System.currentTimeMillis())
                .apply();
        return new double[] {found.getLatitude(), found.getLongitude()};
    }
}
