/*
 * The parent's quiz config pushed to the TV API (ApiClient.pushQuizConfig, UpdateQuizConfig): the
 * request carries the config with its local and base versions, and the config the server keeps
 * comes back as a RemoteQuizConfig. The TV API on loopback applies what it is sent: it stores the
 * config under the next version after the base one. A finished quiz session is settled the same
 * way (ApiClient.settleQuizSession, SubmitQuizSettlement): the TV API grants five minutes per correct
 * answer once per session id, and a repeat is answered as already granted.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.quiz.catalog.RemoteQuizConfig;
import app.quiz.catalog.SourceKind;

@RunWith(RobolectricTestRunner.class)
public class QuizConfigPushTest {
    @Test
    public void pushedConfigComesBackAsTheServersVersion() throws Exception {
        PolicyCloudInit.start(RuntimeEnvironment.getApplication());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/devices/current/quiz-config", exchange -> {
            JSONObject answer;
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                JSONObject kept = new JSONObject(request.getJSONObject("config").toString());
                kept.put("version", request.getLong("baseVersion") + 1);
                kept.put("localVersion", request.getLong("localVersion"));
                kept.put("localUploaded", true);
                answer = new JSONObject().put("code", 200).put("result", kept);
            } catch (Exception e) {
                answer = new JSONObject();
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        java.util.Set<String> settled = java.util.concurrent.ConcurrentHashMap.newKeySet();
        server.createContext("/api/v1/devices/current/quiz/earned-session", exchange -> {
            JSONObject answer;
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                boolean first = settled.add(request.getString("sessionId"));
                answer = new JSONObject().put("result", new JSONObject()
                        .put("earnedMinutes", first ? 5 * request.getInt("correctCount") : 0)
                        .put("alreadyGranted", !first));
            } catch (Exception e) {
                answer = new JSONObject();
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            JSONObject config = new JSONObject().put("deviceNo", "dev-1").put("enabled", true)
                    .put("source", "cloud").put("pullCount", 8).put("maxEarnedMinutes", 30);
            Object pushed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ApiClient.INSTANCE.pushQuizConfig(config, 4L, 6L, continuation));
            Object value = ((f3.j_2) pushed).h;
            assertNull(f3.j_2.a(value));
            RemoteQuizConfig kept = (RemoteQuizConfig) value;
            assertEquals("dev-1", kept.deviceNo);
            assertEquals(SourceKind.CLOUD, kept.source);
            assertEquals(8, kept.pullCount);
            assertEquals(30, kept.maxEarnedMinutes);
            // Not sent: QuizConfig's default.
            assertEquals(60, kept.defaultTimeLimitSec);
            assertEquals(7L, kept.version);
            assertEquals(4L, kept.localVersion);
            assertTrue(kept.localUploaded);

            Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ApiClient.INSTANCE.settleQuizSession("sess_abcdefgh", 5, 3, 7L, continuation));
            assertEquals(new QuizSettlement(15, false), ((f3.j_2) first).h);
            Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ApiClient.INSTANCE.settleQuizSession("sess_abcdefgh", 5, 3, 7L, continuation));
            assertEquals(new QuizSettlement(0, true), ((f3.j_2) again).h);
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
        }
    }
}
