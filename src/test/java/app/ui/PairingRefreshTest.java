/*
 * The cloud binding guide's effect (DeviceBindingEffect → PairingRefresher) against a TV API on
 * loopback: the TV's latest state (GET /devices/current/policy) is not bound yet and carries a pair
 * code, so the guide shows the code with its bind QR and waits; the next round reports the TV
 * (POST /devices/report/info), whose answer is bound (the parent app scanned the code meanwhile),
 * so the guide succeeds, the binding is confirmed and the close callback runs. In CLOUD mode the
 * parent's remote policy that the TV's state carries reaches the cloud engine.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;

import app.compose.state.ComposeHelpers;
import app.policy.ApiClient;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.RuleCodec;
import app.policy3.SessionController;
import app.policy3.TvStore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PairingRefreshTest {
    @After
    public void newProcess() {
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.cloudBound = false;
        PolicyMode.mode = BindingMode.NONE;
    }

    private static void answer(HttpExchange exchange, String result) throws java.io.IOException {
        byte[] bytes = ("{\"result\":" + result + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void pairCodeShownThenBoundClosesTheGuide() throws Exception {
        PolicyCloudInit.start(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.CLOUD, "", true, continuation));
        List windows = Collections.singletonList(new MinuteRange(480, 1200));
        LocalRules rules = new LocalRules(windows, windows, 90, 45, 15, 20, 2, Collections.singleton("com.example.video"),
                Collections.singleton("com.example.learn"), true, 45, false, 5, 30);
        String policy = "\"mode\":\"REDEEM\",\"handoffState\":\"DONE\",\"configVersion\":4,\"rules\":"
                + RuleCodec.rulesToJson(rules);
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/devices/current/policy", exchange -> {
            requests.add("GET " + exchange.getRequestURI().getQuery());
            answer(exchange, "{\"active\":true,\"bound\":false,\"pairCode\":\"482913\",\"pairCodeExpiresIn\":300," + policy + "}");
        });
        server.createContext("/api/v1/devices/report/info", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                requests.add("POST " + body.getString("deviceNo") + " " + body.getString("deviceType"));
            } catch (org.json.JSONException e) {
                requests.add("POST ?");
            }
            answer(exchange, "{\"active\":true,\"bound\":true}");
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            MutableState status = ComposeHelpers.mutableStateOf(ConnectionStatus.CONNECTING);
            MutableState message = ComposeHelpers.mutableStateOf(null);
            MutableState qrCode = ComposeHelpers.mutableStateOf(null);
            MutableState pairCode = ComposeHelpers.mutableStateOf(null);
            AtomicInteger closed = new AtomicInteger();
            Function0<Unit> onClose = () -> {
                closed.incrementAndGet();
                return Unit.INSTANCE;
            };
            MutableState currentOnClose = ComposeHelpers.mutableStateOf(onClose);
            DeviceBindingEffect effect = new DeviceBindingEffect(true, "tv-0001", status, message, qrCode,
                    pairCode, currentOnClose, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> effect.invoke(scope, (Continuation) continuation));

            assertEquals(ConnectionStatus.SUCCESS, status.getValue());
            assertEquals("482913", pairCode.getValue());
            assertNotNull(qrCode.getValue());
            assertEquals(1, closed.get());
            assertTrue(PolicyMode.cloudBound);
            assertEquals("GET deviceNo=tv-0001", requests.get(0));
            assertEquals("POST tv-0001 TV_APP", requests.get(1));
            assertEquals(4L, SessionController.INSTANCE.getRemotePolicy().configVersion);
            assertEquals(Collections.singleton("com.example.learn"), SessionController.INSTANCE.studyPackages());
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
