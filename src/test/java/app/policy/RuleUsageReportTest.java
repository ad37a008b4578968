/*
 * Rule usage reports: once the policy starts (PolicyCloudInit.start), RuleUsageReporter is LocalPolicy's
 * usage sink, so a local session's START event is queued (rule_usage_queue_v1) and sent to the TV
 * API (POST /devices/current/rule-usage with the device credential); the acknowledged event leaves
 * the stored queue.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.policy3.Accepted;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.TvStore;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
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
public class RuleUsageReportTest {
    @Test
    public void sessionStartIsQueuedAndReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> reports = new CopyOnWriteArrayList<>();
        List<String> tokens = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (exchange.getRequestURI().getPath().equals("/api/v1/devices/current/rule-usage")) {
                tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                reports.add(body);
            }
            byte[] bytes = "{\"result\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            PolicyCloudInit.start(context);
            TvStore.encodeString("device_token_v2", "dt_usage");
            List windows = Collections.singletonList(new MinuteRange(0, 1440));
            LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2,
                    Collections.singleton("com.example.video"), Collections.emptySet(), true, 30, false, 5, 30);
            assertNotNull(PolicyMode.completeSetup("246810", rules));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));

            assertSame(Accepted.INSTANCE, LocalPolicy.INSTANCE.requestStart(600L));
            long until = System.currentTimeMillis() + 20_000L;
            while ((reports.isEmpty() || TvStore.decodeString("rule_usage_queue_v1", null) != null)
                    && System.currentTimeMillis() < until) {
                Thread.sleep(100L);
            }
            assertEquals(1, reports.size());
            assertEquals(true, tokens.get(0).contains("dt_usage"));
            JSONArray events = new JSONObject(reports.get(0)).getJSONArray("events");
            assertEquals(1, events.length());
            assertEquals("START", events.getJSONObject(0).getString("type"));
            assertEquals(600L, events.getJSONObject(0).getLong("plannedSeconds"));
            assertNull(TvStore.decodeString("rule_usage_queue_v1", null));
        } finally {
            LocalPolicy.INSTANCE.deactivate();
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
