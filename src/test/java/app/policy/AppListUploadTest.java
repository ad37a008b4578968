/*
 * SessionSyncTask variant 0, the installed-app list sent to the TV API: one PUT of
 * /devices/current/apps with the device id and every app's name, package and icon (an app without
 * an icon is sent with an empty one). The TV API on loopback keeps what it receives; the task's
 * value is a success.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppListUploadTest {
    @Test
    public void appListIsPutToTheTvApi() throws Exception {
        PolicyCloudInit.start(RuntimeEnvironment.getApplication());
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            boolean known = exchange.getRequestURI().getPath().equals("/api/v1/devices/current/apps")
                    && exchange.getRequestMethod().equals("PUT");
            if (known) {
                received.add(body);
            }
            byte[] answer = (known ? "{\"result\":true}" : "{\"message\":\"no such path\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            List<AppUpload> apps = Arrays.asList(new AppUpload("Cartoons", "tv.cartoons", "aWNvbg=="),
                    new AppUpload("Maths", "edu.maths", null));
            Object outcome = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new SessionSyncTask(apps, "dev-7", null).invoke(scope, continuation));
            assertNull(f3.j_2.a(((f3.j_2) outcome).h));
            assertEquals(1, received.size());
            JSONObject body = new JSONObject(received.get(0));
            assertEquals("dev-7", body.getString("deviceId"));
            JSONArray sent = body.getJSONArray("apps");
            assertEquals(2, sent.length());
            assertEquals("tv.cartoons", sent.getJSONObject(0).getString("packageName"));
            assertEquals("aWNvbg==", sent.getJSONObject(0).getString("appIcon"));
            assertEquals("", sent.getJSONObject(1).getString("appIcon"));
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
