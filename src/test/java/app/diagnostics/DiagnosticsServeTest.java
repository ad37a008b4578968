/*
 * Diagnostics from the program's start: MainActivity, launched with the HOME intent, attaches the
 * phone control (StartupTaskCoroutine kind 5 -> ControlServer.attach); GET /api/diagnostics on it
 * answers with DiagnosticsReport.buildReport's Markdown for this TV: the device line, the Home
 * section with the Home candidates, the device profile in effect (the one saved for this TV in the
 * "system" prefs) and the app's log, every fenced block closed.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import app.orchard.tv.MainActivity;
import app.wallpaper.media.ControlServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsServeTest {
    @Test
    public void phoneControlServesTheDiagnosticsReport() throws Exception {
        ControlServer.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putInt("phone_port", 0).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit()
                .putString("device_profile", "{\"bootStockMs\":40000}").commit();
        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (ControlServer.instance == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ControlServer server = ControlServer.instance;
        assertNotNull("the start attached no phone control", server);
        String url = "http://127.0.0.1:" + server.getListeningPort() + "/" + server.basePath + "/api/diagnostics";

        // The request on another thread while this (main) thread runs the main looper.
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestProperty("connection", "close");
                int code = c.getResponseCode();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                    if (in != null) in.transferTo(body);
                }
                out.set(new String[] {String.valueOf(code), c.getContentType(), body.toString("UTF-8")});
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
        String[] answer = (String[]) out.get();
        server.stop();

        assertEquals(answer[2], "200", answer[0]);
        assertTrue(answer[1], answer[1].startsWith("text/plain"));
        String report = answer[2];
        assertTrue(report, report.startsWith("### "));
        assertTrue(report, report.contains("Device      " + Build.MANUFACTURER));
        assertTrue(report, report.contains("**Home**\n```\nResolves to "));
        assertTrue(report, report.contains("**Device profile** (ThisTv)\n```json\n{\"models\":[\"" + Build.MODEL + "\"],"));
        assertTrue(report, report.contains("\"bootStockMs\":40000"));
        assertTrue(report, report.contains("<details><summary>Log</summary>"));
        assertTrue(report, report.endsWith("</details>\n"));
        // Every section's fence is closed.
        assertEquals(report, 0, (report.split("```", -1).length - 1) % 2);
    }
}
