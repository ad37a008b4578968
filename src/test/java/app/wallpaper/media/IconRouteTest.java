/*
 * The phone's icon, name and layout routes from the program's start: MainActivity, launched with the
 * HOME intent, attaches the phone control (StartupTaskCoroutine 5). A picture sent for an installed
 * TV app (POST /api/icon, multipart) is stored as the app's custom icon, the state reports it, the
 * phone's tile picture (/tile/<key>) and the TV's home tile show it; /api/icon/reset drops it and
 * both show the app's own icon again. A picture for an app that is not installed is refused. A name
 * sent for the app (/api/app/name) is the TV tile's label, and a tile hidden from the phone
 * (/api/layout op=hide) leaves the TV's grid.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import app.apps.AppRegistry;
import app.launcher.IconStore;
import app.orchard.tv.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconRouteTest {
    private String base;

    /** One HTTP exchange on another thread, while this (main) thread runs the main looper. */
    private byte[][] http(String method, String path, byte[] body, String type) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
                c.setRequestMethod(method);
                c.setRequestProperty("connection", "close");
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
                out.set(new byte[][] {String.valueOf(code).getBytes(StandardCharsets.UTF_8), answer.toByteArray()});
            } catch (Throwable e) {
                out.set(e);
            }
        });
        t.start();
        while (t.isAlive()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            t.join(5);
        }
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        return (byte[][]) out.get();
    }

    private static byte[] multipart(byte[] png) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--XyZ\r\ncontent-disposition: form-data; name=\"icon\"; filename=\"i.png\"\r\n"
                + "content-type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png);
        body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        return body.toByteArray();
    }

    /** The state's entry for the app key (the apps list of the state JSON). */
    private static JSONObject appEntry(Object json, String key) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            if (key.equals(o.opt("key")) && o.has("icon")) return o;
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                JSONObject found = appEntry(o.get(it.next()), key);
                if (found != null) return found;
            }
        } else if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            for (int i = 0; i < a.length(); i++) {
                JSONObject found = appEntry(a.get(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private int tileCentre(String key) throws Exception {
        byte[][] tile = http("GET", "/tile/" + URLEncoder.encode(key, "UTF-8"), null, null);
        assertEquals("200", new String(tile[0], StandardCharsets.UTF_8));
        Bitmap picture = BitmapFactory.decodeByteArray(tile[1], 0, tile[1].length);
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** The picture the TV's home tile of label paints (the stand-in keeps it on the node), or null. */
    private static Bitmap tvTilePicture(AbstractComposeView view, String label) {
        for (o0.D_2 node : view.findByText(label).parent.allNodes()) {
            for (Object e : node.elements()) {
                if (e instanceof androidx.compose.ui.draw.a.PainterElement) {
                    return ((b0.a) ((androidx.compose.ui.draw.a.PainterElement) e).painter).e.a;
                }
            }
        }
        return null;
    }

    private static void install(Context app, String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), info);
    }

    private static void await(java.util.function.BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void iconNameAndLayoutSentFromThePhoneShowOnTheHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        install(app, "tv.alpha", "Alpha");
        install(app, "tv.bravo", "Bravo");
        String key = "tv.alpha/tv.alpha.Main";
        AppRegistry.layout = null;
        MainActivity activity = HomeStart.start();
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        await(() -> view.findByText("Bravo") != null);
        ControlServer server = ControlServer.instance;
        try {
            base = "http://127.0.0.1:" + server.getListeningPort() + "/" + server.basePath;
            int ownCentre = tileCentre(key);

            Bitmap green = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            green.eraseColor(Color.GREEN);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            green.compress(Bitmap.CompressFormat.PNG, 100, png);
            byte[] form = multipart(png.toByteArray());
            String type = "multipart/form-data; boundary=XyZ";

            // Not an installed app: refused, nothing stored.
            byte[][] unknown = http("POST", "/api/icon?app=tv.nobody", form, type);
            assertEquals("400", new String(unknown[0], StandardCharsets.UTF_8));

            int versionBefore = IconStore.version.h();
            byte[][] sent = http("POST", "/api/icon?app=" + URLEncoder.encode(key, "UTF-8"), form, type);
            assertEquals(new String(sent[1], StandardCharsets.UTF_8), "200", new String(sent[0], StandardCharsets.UTF_8));
            JSONObject state = new JSONObject(new String(sent[1], StandardCharsets.UTF_8));
            assertTrue(state.getBoolean("saved"));
            assertTrue(IconStore.hasCustom(key));
            assertTrue(IconStore.version.h() > versionBefore);
            JSONObject entry = appEntry(state, key);
            assertEquals("custom", entry.getString("icon"));
            assertTrue(entry.getBoolean("custom"));
            int centre = tileCentre(key);
            assertTrue(Color.green(centre) > 200 && Color.red(centre) < 60 && Color.blue(centre) < 60);
            // The TV's own tile paints the sent picture.
            await(() -> tvTilePicture(view, "Alpha") != null);
            Bitmap tv = tvTilePicture(view, "Alpha");
            assertEquals(Color.GREEN, tv.getPixel(tv.getWidth() / 2, tv.getHeight() / 2));

            // Reset: the custom picture goes, both tiles are the app's own icon again.
            byte[][] reset = http("POST", "/api/icon/reset", ("app=" + URLEncoder.encode(key, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8), "application/x-www-form-urlencoded");
            assertEquals("200", new String(reset[0], StandardCharsets.UTF_8));
            assertFalse(IconStore.hasCustom(key));
            assertEquals("own", appEntry(new JSONObject(new String(reset[1], StandardCharsets.UTF_8)), key).getString("icon"));
            assertNotEquals(centre, tileCentre(key));
            assertEquals(ownCentre, tileCentre(key));
            Bitmap own = activity.getViewModel().getApps().get(0).icon.image;
            assertTrue(own != null && own != tv);
            await(() -> tvTilePicture(view, "Alpha") == own);

            // A name from the phone is the TV tile's label; a tile hidden from the phone leaves the grid.
            http("POST", "/api/app/name", ("app=" + URLEncoder.encode(key, "UTF-8") + "&name=Cartoons")
                    .getBytes(StandardCharsets.UTF_8), "application/x-www-form-urlencoded");
            await(() -> view.findByText("Cartoons") != null);
            byte[][] hidden = http("POST", "/api/layout", ("op=hide&key=" + URLEncoder.encode("tv.bravo/tv.bravo.Main", "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8), "application/x-www-form-urlencoded");
            assertTrue(new JSONObject(new String(hidden[1], StandardCharsets.UTF_8)).getBoolean("saved"));
            await(() -> view.findByText("Bravo") == null);
            assertEquals(1, activity.getViewModel().getApps().size());
        } finally {
            server.stop();
        }
    }
}
