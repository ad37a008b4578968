/*
 * The quiz's start work: PolicyCloudInit.start pulls the parent's quiz config from
 * the TV API on loopback (SyncCoroutine kind 4, as SessionController.syncJob) and keeps its session
 * config as the challenge config; a round that a restart left SETTLING is settled (kind 7): stored
 * STARTING, its earned minutes added to the reward pool.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy.ApiClient;
import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy3.SessionController;
import app.policy3.TvStore;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizChallenge;
import app.quiz.QuizQuestionCache;
import app.quiz.QuizStore;
import keystore.DeviceKeystore;
import app.quiz.catalog.QuizConfig;
import app.quiz.catalog.QuizRun;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.SessionCodec;
import app.quiz.catalog.SessionState;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizStartSyncTest {
    @Test
    public void startPullsTheQuizConfigAndSettlesALeftRound() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        DeviceKeystore.install();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        SessionController.INSTANCE.setSyncJob(null);
        assertTrue(TvStore.INSTANCE.init(ctx));
        TvStore.remove("quiz.session");
        TvStore.encodeString("device_token_v2", "dt_quizstart");
        // What the last process left: a round stored SETTLING with 10 earned minutes (made with the
        // engines running, as a round is).
        app.policy.PolicyMode.startEngines(ctx);
        for (int i = 0; i < 100 && app.policy.PolicyMode.state.getValue() == null; i++) {
            Thread.sleep(50L);
        }
        ctx.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        QuizQuestionCache.dbHelper = null;
        QuizCacheDbHelper.openCache(ctx);
        QuizChallenge.startQuiz(3, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> QuizChallenge.INSTANCE.confirmStart(cont));
        QuizSession running = QuizStore.loadSession().session;
        QuizRun r = running.run;
        QuizRun run = new QuizRun(r.startedAt, r.startedDate, r.index, r.correctCount, r.earnedPoints, 10, r.deadlineAt,
                r.savedRemainingMs, r.savedAt, r.feedbackOpen, r.feedbackRemainingMs, r.startErrorCode, r.startErrorMessage,
                r.configVersion, r.submissions);
        assertTrue(QuizStore.saveSession(QuizSession.copy$default(running, running.updatedAt, SessionState.SETTLING,
                null, null, run, 512 | 1024)));
        TvStore.initialized = false;

        // The parent's config at the TV API: 12 questions a round.
        JSONObject sessionConfig = SessionCodec.configToJson(new QuizConfig(), true).put("pullCount", 12);
        List<String> tokens = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] answer = new JSONObject().put("result", new JSONObject().put("deviceNo", "dev-1")
                .put("source", "cloud").put("sessionConfig", sessionConfig)).toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/api/v1/devices/current/quiz-config", exchange -> {
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            byte[] bytes = answer;
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            PolicyCloudInit.start(ctx);
            assertNotNull(SessionController.INSTANCE.getSyncJob());
            long until = System.currentTimeMillis() + 20_000L;
            while ((QuizStore.loadChallengeConfig() == null || QuizStore.loadChallengeConfig().pullCount != 12
                    || QuizStore.loadSession().session.status != SessionState.STARTING)
                    && System.currentTimeMillis() < until) {
                Thread.sleep(100L);
            }
            assertEquals(12, QuizStore.loadChallengeConfig().pullCount);
            assertTrue(tokens.get(0).contains("dt_quizstart"));
            assertEquals(SessionState.STARTING, QuizStore.loadSession().session.status);
            assertTrue(LocalPolicy.rewardSeconds > 0L);
        } finally {
            ApiClient.apiBase = savedBase;
            server.stop(0);
            QuizStore.clearSession();
        }
    }
}
