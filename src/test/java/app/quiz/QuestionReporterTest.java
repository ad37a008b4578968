/*
 * Reporting a bad question (QuestionReporter.reportQuestion) goes to the gateway only with a device
 * token, which only activation gives. On this never-activated device nothing is sent and the report
 * is not recorded; a call from the main thread is handed to a background thread (DispatchTask kind
 * 0) and returns false at once.
 */
package app.quiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.policy3.TvStore;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.SessionCodec;
import gateway.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionReporterTest {
    @Test
    public void withoutActivationNothingIsSent() throws Exception {
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        assertTrue(TvStore.INSTANCE.init(RuntimeEnvironment.getApplication()));
        GatewayServer gateway = new GatewayServer(0).start();
        System.setProperty("gateway.base", gateway.url());
        try {
            QuizItem item = SessionCodec.parseItem("{\"questionId\":\"q1234567\",\"prompt\":\"1+1?\","
                    + "\"options\":[\"1\",\"2\"],\"answerIndex\":1,\"points\":1,\"timeLimitSec\":60}");
            assertNotNull(item);
            // From the main thread: handed off, false at once.
            assertFalse(QuestionReporter.reportQuestion(item, 0, "wrong answer"));

            AtomicBoolean reported = new AtomicBoolean(true);
            Thread worker = new Thread(() -> reported.set(QuestionReporter.reportQuestion(item, 0, "wrong answer")));
            worker.start();
            worker.join(10_000);
            assertFalse(reported.get());
            assertFalse(QuestionReporter.reportedIds.contains("q1234567"));
            for (String line : gateway.log) {
                assertFalse(line, line.contains("/v1/quiz/report"));
            }
        } finally {
            gateway.stop();
            System.clearProperty("gateway.base");
        }
    }
}
