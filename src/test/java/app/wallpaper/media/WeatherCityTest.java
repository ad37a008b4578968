/*
 * The weather place set from the phone: POST /api/weather/city name=<city> on the phone control
 * (started as the home screen starts it) resolves the city through the geocoder, here the stand-in
 * host in stubs/ (hosts.WeatherHost) that the "hosts" setting points the app at, stores it and
 * answers with its weather; a name the geocoder does not know is reported as not found.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.settings.Hosts;

import hosts.WeatherHost;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a new process: AerialBackdrop is one object per process (the package
// named here only makes this test's sandbox distinct).
@Config(instrumentedPackages = "sandbox.weathercity")
public class WeatherCityTest {
    private static JSONObject postCity(String base, String name) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + "/api/weather/city").openConnection();
                c.setRequestMethod("POST");
                c.setRequestProperty("connection", "close");
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) {
                    o.write(("name=" + java.net.URLEncoder.encode(name, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                c.getInputStream().transferTo(body);
                out.set(new JSONObject(body.toString("UTF-8")));
            } catch (Throwable e) {
                out.set(e);
            }
        });
        t.start();
        while (t.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            t.join(5);
        }
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        return (JSONObject) out.get();
    }

    @Test
    public void cityFromThePhoneIsLookedUpAndGetsWeather() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WeatherHost host = WeatherHost.launch();
        Hosts.set(app, "https://geocoding-api.open-meteo.com", host.baseUrl());
        Hosts.set(app, "https://api.open-meteo.com", host.baseUrl());
        HomeStart.start();
        ControlServer server = ControlServer.instance;
        try {
            String base = "http://127.0.0.1:" + server.getListeningPort() + "/" + server.basePath;
            JSONObject found = postCity(base, "Zhytomyr");
            assertTrue(found.getBoolean("found"));
            JSONObject weather = found.getJSONObject("weather");
            assertEquals("Zhytomyr", weather.getString("place"));
            assertTrue(weather.getBoolean("chosen"));
            assertTrue(weather.has("celsius"));
            assertTrue(app.getSharedPreferences("location", 0).getBoolean("chosen", false));

            assertFalse(postCity(base, "12345").getBoolean("found"));
            assertEquals("Zhytomyr", postCity(base, "12345").getJSONObject("weather").getString("place"));
        } finally {
            server.stop();
            ControlServer.instance = null;
            host.stop();
        }
    }
}
