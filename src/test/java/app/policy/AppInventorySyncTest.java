/*
 * A package change (PackageChangeCallback) syncs the app list with the TV API: after the settle
 * delay the icons the API lacks are uploaded (POST /icons/check, then /icons/upload with the hash
 * and the base64 PNG), then the list goes out (PUT /devices/current/apps) with each app's icon
 * hash; the TV API on loopback keeps what it receives.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import app.policy3.TvStore;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppInventorySyncTest {
    @Test
    public void packageChangeSendsAppsAndIcons() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "tv.cartoons";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "tv.cartoons";
        info.applicationInfo.name = "Cartoons";
        packages.installPackage(info);
        packages.setApplicationIcon("tv.cartoons", new android.graphics.drawable.ColorDrawable(0xFF3366CC));
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "tv.cartoons";
        launcher.activityInfo.name = "tv.cartoons.Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = "Cartoons";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), launcher);

        PolicyCloudInit.start(app);
        TvStore.encodeString("device_token_v2", "dt_inventory");
        List<String> checked = new CopyOnWriteArrayList<>();
        List<String> uploads = new CopyOnWriteArrayList<>();
        List<String> lists = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath();
            String answer = "{\"result\":true}";
            if (path.equals("/api/v1/icons/check")) {
                checked.add(body);
                answer = "{\"result\":" + body + "}";
            } else if (path.equals("/api/v1/icons/upload")) {
                uploads.add(body);
            } else if (path.equals("/api/v1/devices/current/apps") && exchange.getRequestMethod().equals("PUT")) {
                lists.add(body);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            new PackageChangeCallback().onPackageAdded("tv.cartoons", null);
            long until = System.currentTimeMillis() + 20_000L;
            while (lists.isEmpty() && System.currentTimeMillis() < until) {
                Thread.sleep(100L);
            }
            assertEquals(1, lists.size());
            JSONObject sent = new JSONObject(lists.get(0));
            JSONArray apps = sent.getJSONArray("apps");
            assertEquals(1, apps.length());
            assertEquals("tv.cartoons", apps.getJSONObject(0).getString("packageName"));
            String hash = apps.getJSONObject(0).getString("appIcon");
            assertEquals(64, hash.length());
            assertEquals(1, checked.size());
            assertEquals(hash, new JSONArray(checked.get(0)).getString(0));
            assertEquals(1, uploads.size());
            JSONObject upload = new JSONObject(uploads.get(0));
            assertEquals(hash, upload.getString("iconHash"));
            assertTrue(upload.getString("base64Data").length() > 0);
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
