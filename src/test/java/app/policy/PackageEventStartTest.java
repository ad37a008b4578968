/*
 * The TV API app list from the start: PolicyCloudInit.start registers the package-change callback
 * with LauncherApps, so an app the system reports installed is sent, after the settle delay, to the
 * TV API on loopback (PUT /devices/current/apps) with the device credential.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import app.policy3.TvStore;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageEventStartTest {
    @Test
    public void installedAppReachesTheTvApi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "tv.puzzles";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "tv.puzzles";
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "tv.puzzles";
        launcher.activityInfo.name = "tv.puzzles.Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = "Puzzles";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), launcher);

        List<String> lists = new CopyOnWriteArrayList<>();
        List<String> tokens = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            String answer = path.equals("/api/v1/icons/check") ? "{\"result\":[]}" : "{\"result\":true}";
            if (path.equals("/api/v1/devices/current/apps")) {
                lists.add(body);
                tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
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
            PolicyCloudInit.start(app);
            TvStore.encodeString("device_token_v2", "dt_packages");
            shadowOf((LauncherApps) app.getSystemService(Context.LAUNCHER_APPS_SERVICE))
                    .notifyPackageAdded("tv.puzzles");
            shadowOf(Looper.getMainLooper()).idle();
            long until = System.currentTimeMillis() + 20_000L;
            while (lists.isEmpty() && System.currentTimeMillis() < until) {
                Thread.sleep(100L);
            }
            assertEquals(1, lists.size());
            assertTrue(tokens.get(0).contains("dt_packages"));
            assertEquals("tv.puzzles", new JSONObject(lists.get(0)).getJSONArray("apps")
                    .getJSONObject(0).getString("packageName"));
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
