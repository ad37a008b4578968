/*
 * The cloud PIN sync (PolicySyncTask variant 0) on a bound device in CLOUD mode: the PIN the parent
 * set in the parent app comes from the TV API (GET /devices/current/password, a stand-in on
 * loopback), replaces the TV's PIN (one set earlier through PolicyMode.updatePin) and the PIN's
 * version is kept as cloud_pin_version. Nothing in the program builds this task yet (its caller is
 * missing), so the test runs it as its caller would, after the policy start.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.policy3.PinCheckResult;
import app.policy3.BindingMode;
import app.policy3.SessionController;
import app.policy3.TvStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloudPinSyncTest {
    @Test
    public void parentsPinFromTheTvApiReplacesTheTvPin() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean known = exchange.getRequestMethod().equals("GET")
                    && exchange.getRequestURI().getPath().equals("/api/v1/devices/current/password");
            byte[] answer = (known ? "{\"result\":\"135790\"}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            PolicyCloudInit.start(RuntimeEnvironment.getApplication());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> PolicyMode.switchMode(BindingMode.CLOUD, "", true, continuation));
            PolicyMode.confirmCloudBinding();
            assertTrue(PolicyMode.updatePin("123456"));
            assertEquals(PinCheckResult.OK, SessionController.INSTANCE.verifyPin("123456"));

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PolicySyncTask(false, "cloud", "7", null));

            assertEquals(PinCheckResult.OK, SessionController.INSTANCE.verifyPin("135790"));
            assertEquals(PinCheckResult.WRONG, SessionController.INSTANCE.verifyPin("123456"));
            assertEquals("7", TvStore.decodeString("cloud_pin_version", null));
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
