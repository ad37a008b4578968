/*
 * HTTP for the weather part: fetch(url) GETs a JSON text (10 s connect, 15 s read) from the
 * geocoder or the weather service, through the "hosts" mapping (app.settings.Hosts). app is the
 * application context, set by WeatherService.init.
 */
package app.weather;

import android.content.Context;

import app.settings.Hosts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class GeoApi {
    public static final GeoApi INSTANCE = new GeoApi();

    public static volatile Context app;

    private GeoApi() {
    }

    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Hosts.rebase(app, url)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
