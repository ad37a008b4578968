/*
 * The reports: when the guard service connects, the TV API on
 * loopback hears that the guard runs (POST /devices/report/guard-status {guardStatus:1}, TvTaskLambda
 * 1), and the policy start it runs reports this TV's device fields for SessionController's device
 * number (POST /devices/report/info, DeviceTaskCoroutine 0), both with the device credential.
 */
package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.policy.ApiClient;
import app.policy.PolicyCloudInit;
import app.policy3.SessionController;
import app.policy3.TvStore;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuardReportsTest {
    @Test
    public void connectingTheGuardReportsItAndTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        PolicyCloudInit.initialized.setValue(false);
        assertTrue(TvStore.INSTANCE.init(app));
        TvStore.encodeString("device_token_v2", "dt_guardreports");
        Map<String, String> bodies = new ConcurrentHashMap<>();
        Map<String, String> tokens = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            tokens.put(path, String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            byte[] bytes = "{\"result\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        String guard = "POST /api/v1/devices/report/guard-status";
        String info = "POST /api/v1/devices/report/info";
        try {
            HomeGuardService service = Robolectric.buildService(HomeGuardService.class).create().get();
            service.onServiceConnected();
            long until = System.currentTimeMillis() + 20_000L;
            while (!(bodies.containsKey(guard) && bodies.containsKey(info)) && System.currentTimeMillis() < until) {
                Thread.sleep(100L);
            }
            assertEquals(1, new JSONObject(bodies.get(guard)).getInt("guardStatus"));
            assertTrue(tokens.get(guard).contains("dt_guardreports"));
            JSONObject device = new JSONObject(bodies.get(info));
            assertEquals(SessionController.INSTANCE.getDeviceNo(), device.getString("deviceNo"));
            assertEquals("tv_app-" + SessionController.INSTANCE.getDeviceNo(), device.getString("macAddress"));
            assertEquals("TV_APP", device.getString("deviceType"));
            assertTrue(tokens.get(info).contains("dt_guardreports"));
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
