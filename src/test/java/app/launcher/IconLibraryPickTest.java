/*
 * The icon library as the phone control uses it: the server, started the way the home screen
 * starts it (ControlServer.attach), reads files/library into LibraryIndex.entries; a library pick
 * and then an own-icon pick through /api/icon/pick are stored, and LibraryStore.entries and the
 * tiles' counter follow them.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import app.apps.AppRegistry;
import app.library.LibraryIndex;
import app.wallpaper.media.ControlServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLibraryPickTest {
    private String base;

    /** One form POST on another thread, while this (main) thread runs the main looper. */
    private JSONObject post(String path, String form) throws Exception {
        byte[] body = form.getBytes(StandardCharsets.UTF_8);
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
                c.setRequestMethod("POST");
                c.setRequestProperty("connection", "close");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(body.length);
                c.setRequestProperty("content-type", "application/x-www-form-urlencoded");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body);
                }
                assertEquals(200, c.getResponseCode());
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(answer);
                }
                out.set(answer.toString("UTF-8"));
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
        return new JSONObject((String) out.get());
    }

    @Test
    public void phonePicksALibraryIconThenTheOwnOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "tv.alpha";
        info.activityInfo.name = "tv.alpha.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "tv.alpha";
        info.nonLocalizedLabel = "Alpha";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), info);
        app.getSharedPreferences("settings", 0).edit().putInt("phone_port", 0).commit();

        String key = "tv.alpha/tv.alpha.Main";
        File dir = new File(app.getFilesDir(), "library/" + URLEncoder.encode(key, "UTF-8"));
        assertTrue(dir.mkdirs());
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(new File(dir, "fox.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, o);
        }

        ControlServer.instance = null;
        AppRegistry.layout = null;
        ControlServer.attach(Robolectric.buildActivity(Activity.class).setup().get());
        ControlServer server = ControlServer.instance;
        try {
            base = "http://127.0.0.1:" + server.getListeningPort() + "/" + server.basePath;
            List<LibraryChoice> indexed = LibraryIndex.entries.getValue().get(key);
            assertEquals(1, indexed.size());
            assertEquals("fox", indexed.get(0).id);

            int counter = LibraryStore.counter.h();
            String app1 = "app=" + URLEncoder.encode(key, "UTF-8");
            assertTrue(post("/api/icon/pick", app1 + "&pick=library&choice=fox").getBoolean("saved"));
            assertEquals("library:fox", LibraryStore.entries.getValue().get(key));
            assertEquals("fox", LibraryStore.picked(key).id);
            assertEquals(counter + 1, LibraryStore.counter.h());

            assertTrue(post("/api/icon/pick", app1 + "&pick=own").getBoolean("saved"));
            assertEquals("own", LibraryStore.entries.getValue().get(key));
            assertEquals(null, LibraryStore.picked(key));
            assertEquals(counter + 2, LibraryStore.counter.h());
        } finally {
            server.stop();
            ControlServer.instance = null;
        }
    }
}
