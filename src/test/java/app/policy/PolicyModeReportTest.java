/*
 * TV API reports and the policy start: PolicyCloudInit.start opens the store, a switch to
 * LOCAL is kept across a restart, and PolicyMode.reportPolicyMode posts the mode through ApiClient
 * to a TV API on loopback, which receives the JSON body the backend reads.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy3.BindingMode;
import app.policy3.TvStore;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyModeReportTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startTvApi() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + body.toString(StandardCharsets.UTF_8));
            }
            byte[] answer = "{\"result\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopTvApi() {
        server.stop(0);
    }

    /** What a new process finds: nothing set up. */
    private static void newProcess() {
        if (LocalPolicy.ticker != null) {
            LocalPolicy.INSTANCE.deactivate();
        }
        LocalPolicy.started = false;
        LocalPolicy.active = false;
        LocalPolicy.rules = null;
        LocalPolicy.ruleSets = null;
        LocalPolicy.session = null;
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
    }

    @Test
    public void localModeIsKeptAndReportedToTheTvApi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        newProcess();
        PolicyCloudInit.start(context);
        assertEquals(Boolean.TRUE, PolicyCloudInit.initialized.getValue());

        Object switched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        assertSame(SyncDefaults.SUCCESS, switched);
        assertTrue(PolicyMode.isActive());

        newProcess();
        PolicyCloudInit.start(context);
        assertEquals(BindingMode.LOCAL, PolicyMode.mode);

        synchronized (requests) {
            requests.clear();
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.reportPolicyMode(continuation));
        String prefix = "POST /api/v1/devices/report/policy-mode ";
        String request;
        synchronized (requests) {
            // the first report after the call is this one (other jobs of earlier tests may still post)
            request = requests.stream().filter(r -> r.startsWith(prefix)).findFirst().orElse(String.valueOf(requests));
        }
        assertTrue(request, request.startsWith(prefix));
        JSONObject body = new JSONObject(request.substring(prefix.length()));
        assertEquals("LOCAL", body.getString("policyMode"));
        assertEquals(PolicyMode.modeVersion, body.getLong("modeVersion"));
        assertTrue(body.getLong("modeVersion") >= 1L);
        assertTrue(body.getJSONObject("capabilities").getBoolean("supportsQuizConfig"));
    }
}
