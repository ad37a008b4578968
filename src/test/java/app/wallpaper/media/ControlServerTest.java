/*
 * The phone control, started by the program's start (HomeStart: MainActivity with the HOME intent;
 * StartupTaskCoroutine kind 5 -> ControlServer.attach) on a free loopback port, answers real HTTP:
 * the state, a setting switch that is stored, an unknown setting refused, the retired quiz pages,
 * the kids-lock PIN gate with its five-strike lockout, a wallpaper pick that is stored and baked
 * into files/backdrop/home.jpg, a photo upload that is imported, and a video that is stored and removed.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.settings.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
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
@Config(instrumentedPackages = "sandbox.controlserver")
public class ControlServerTest {
    private String base;

    /** One HTTP exchange on another thread, while this (main) thread runs the main looper. */
    private String[] http(String method, String path, String form, String pin) throws Exception {
        return http(method, path, form == null ? null : form.getBytes(StandardCharsets.UTF_8),
                "application/x-www-form-urlencoded", pin);
    }

    private String[] http(String method, String path, byte[] body, String type, String pin) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
                c.setRequestMethod(method);
                // A refused write leaves its body unread, so no connection is used twice.
                c.setRequestProperty("connection", "close");
                if (pin != null) c.setRequestProperty("x-aerial-pin", pin);
                if (body != null) {
                    c.setDoOutput(true);
                    c.setFixedLengthStreamingMode(body.length);
                    c.setRequestProperty("content-type", type);
                    try (OutputStream o = c.getOutputStream()) {
                        o.write(body);
                    }
                }
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                if (in != null) in.transferTo(answer);
                out.set(new String[] {String.valueOf(code), answer.toString("UTF-8")});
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
        return (String[]) out.get();
    }

    private static String read(File f) throws Exception {
        return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    private JSONObject post(String path, String form, String pin) throws Exception {
        String[] r = http("POST", path, form, pin);
        assertEquals(r[1], "200", r[0]);
        return new JSONObject(r[1]);
    }

    @Test
    public void phoneControlAnswersOverHttp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit()
                .putInt("phone_port", 0)
                .putString("pin_hash", AppSettings.hashPin("2468"))
                .commit();
        HomeStart.start();
        ControlServer server = ControlServer.instance;
        try {
            base = "http://127.0.0.1:" + server.getListeningPort() + "/" + server.basePath;

            String[] state = http("GET", "/api/state", null, null);
            assertEquals("200", state[0]);
            JSONObject s = new JSONObject(state[1]);
            assertEquals("daily:latest", s.getString("latestDaily"));
            assertFalse(s.getBoolean("showWeather"));
            assertTrue(s.getJSONArray("wallpapers").length() >= 14);

            JSONObject saved = post("/api/setting", "key=showWeather&on=1", null);
            assertTrue(saved.getBoolean("saved"));
            assertTrue(saved.getBoolean("showWeather"));
            assertTrue(app.getSharedPreferences("settings", 0).getBoolean("show_weather", false));
            assertFalse(post("/api/setting", "key=sparkles&on=1", null).getBoolean("saved"));

            String[] quiz = http("GET", "/quiz", null, null);
            assertEquals("410", quiz[0]);
            assertEquals("QUIZ_WEB_RETIRED", quiz[1]);

            // The kids routes need the PIN; a wrong one is refused, five lock even the right one out.
            JSONObject refused = post("/api/kids/allow", "minutes=30", "0000");
            assertFalse(refused.getBoolean("saved"));
            assertTrue(refused.getBoolean("kidsLocked"));
            assertTrue(post("/api/kids/unlock", "pin=2468", null).getBoolean("pinRight"));
            for (int i = 0; i < 5; i++) {
                assertFalse(post("/api/kids/unlock", "pin=1111", null).getBoolean("pinRight"));
            }
            assertFalse(post("/api/kids/unlock", "pin=2468", null).getBoolean("pinRight"));

            // A preset picked on the phone is stored and baked for the home screen.
            post("/api/wallpaper", "id=grad:aurora", null);
            // The store's files (its context is the first one it was started with in this JVM).
            File home = new File(AerialBackdrop.directory(), "home.jpg");
            File key = new File(AerialBackdrop.directory(), "key");
            File prefs = new File(AerialBackdrop.directory().getParentFile().getParentFile(), "shared_prefs/wallpaper.xml");
            for (int i = 0; i < 200 && !(home.exists() && key.length() > 0 && read(prefs).contains("grad:aurora")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(home.exists());
            // The bake keeps its frost and writes its key last, which the next start reads back.
            assertTrue(new File(AerialBackdrop.directory(), "frost.png").length() > 0);
            assertEquals(AerialBackdrop.INSTANCE.getBakedKey(), read(key));
            assertTrue(read(prefs).contains("<string name=\"selected\">grad:aurora</string>"));
            assertEquals("grad:aurora", new JSONObject(http("GET", "/api/state", null, null)[1]).getString("selected"));

            // A photo sent as a multipart form is imported and becomes a wallpaper entry.
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF3366AA);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
            ByteArrayOutputStream multipart = new ByteArrayOutputStream();
            multipart.write(("--XyZ\r\ncontent-disposition: form-data; name=\"photo\"; filename=\"p.jpg\"\r\n"
                    + "content-type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            multipart.write(jpeg.toByteArray());
            multipart.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
            String[] upload = http("POST", "/api/upload", multipart.toByteArray(), "multipart/form-data; boundary=XyZ", null);
            JSONObject added = new JSONObject(upload[1]);
            assertEquals(1, added.getInt("added"));
            assertTrue(added.getString("selected").startsWith("photo:"));

            // A screensaver video sent as a raw body is stored, listed, and removed again.
            byte[] clip = new byte[300_000];
            JSONObject sent = new JSONObject(http("POST", "/api/videos/send?name=clip.mp4", clip, "video/mp4", null)[1]);
            assertTrue(sent.getBoolean("saved"));
            assertEquals("clip.mp4", sent.getJSONArray("videos").getJSONObject(0).getString("name"));
            String videoId = sent.getJSONArray("videos").getJSONObject(0).getString("id");
            assertEquals(300_000L, new File(VideoStore.directory(app), videoId + "/video.mp4").length());
            assertTrue(post("/api/videos/delete", "id=" + videoId, null).getBoolean("removed"));
        } finally {
            server.stop();
            ControlServer.instance = null;
        }
    }
}
