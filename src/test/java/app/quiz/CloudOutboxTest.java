/*
 * The cloud attempt outbox: answers recorded for an open attempt are kept once per question in
 * question order, the first close request wins, and a flush that cannot reach the quiz bank (this
 * device was never paired, so it has no device credential) keeps the whole record for a retry.
 * Once paired, the program's start drains the outbox (MainActivity: CloudOutbox.startDrain): each
 * attempt is replayed to the quiz bank (start, answers, submit) and dropped; an attempt the bank
 * refuses (409) is dropped too.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.orchard.tv.MainActivity;
import app.policy.ApiClient;
import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.quiz.catalog.QuizSubmission;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import quizbank.QuizBankServer;

@RunWith(RobolectricTestRunner.class)
public class CloudOutboxTest {
    @Test
    public void answersAreKeptInOrderAndAFailedFlushRetainsTheRecord() throws Exception {
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        TvStore.INSTANCE.init(RuntimeEnvironment.getApplication());
        TvStore.encodeString("quiz.cloudOutbox.v1",
                "[{\"attemptUid\":\"att1\",\"started\":false,\"answers\":[],\"close\":\"\"}]");

        CloudOutbox.INSTANCE.recordAnswer("att1", new QuizSubmission("q2", 1, true, false, 20L));
        CloudOutbox.INSTANCE.recordAnswer("att1", new QuizSubmission("q1", null, false, true, 10L));
        CloudOutbox.INSTANCE.recordAnswer("att1", new QuizSubmission("q2", 3, false, false, 30L));
        CloudOutbox.INSTANCE.requestSubmit("att1");
        CloudOutbox.INSTANCE.requestAbandon("att1");
        // An answer for an attempt the outbox does not hold is not stored.
        CloudOutbox.INSTANCE.recordAnswer("other", new QuizSubmission("q9", 0, true, false, 5L));

        Boolean flushed = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CloudOutbox.INSTANCE.flush(continuation));
        assertFalse(flushed);

        JSONArray stored = new JSONArray(TvStore.decodeString("quiz.cloudOutbox.v1", null));
        assertEquals(1, stored.length());
        JSONObject record = stored.getJSONObject(0);
        assertEquals("att1", record.getString("attemptUid"));
        assertFalse(record.getBoolean("started"));
        assertEquals("SUBMIT", record.getString("close"));
        JSONArray answers = record.getJSONArray("answers");
        assertEquals(2, answers.length());
        assertEquals("q1", answers.getJSONObject(0).getString("questionId"));
        assertEquals(JSONObject.NULL, answers.getJSONObject(0).get("selectedIndex"));
        assertEquals(3, answers.getJSONObject(1).getInt("selectedIndex"));
    }

    @Test
    public void aPairedDeviceReplaysTheAttemptToTheQuizBank() throws Exception {
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        TvStore.INSTANCE.init(RuntimeEnvironment.getApplication());
        // What pairing with the TV API left behind: the device credential it issued.
        TvStore.encodeString("device_token_v2", "dt_paired_device");
        QuizBankServer bank = new QuizBankServer("dt_paired_device").start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = bank.url();
        QbClient.INSTANCE.clearSession();
        try {
            // att2 is already known to the bank, so its start is refused.
            bank.attempts.put("att2", new QuizBankServer.Attempt());
            TvStore.encodeString("quiz.cloudOutbox.v1",
                    "[{\"attemptUid\":\"att1\",\"started\":false,\"answers\":[],\"close\":\"\"},"
                            + "{\"attemptUid\":\"att2\",\"started\":false,\"answers\":[],\"close\":\"\"}]");
            CloudOutbox.INSTANCE.recordAnswer("att1", new QuizSubmission("q1", 0, true, false, 10L));
            CloudOutbox.INSTANCE.recordAnswer("att1", new QuizSubmission("q2", 2, false, false, 20L));
            CloudOutbox.INSTANCE.requestSubmit("att1");
            CloudOutbox.INSTANCE.recordAnswer("att2", new QuizSubmission("q3", 1, true, false, 30L));

            PolicyCloudInit.initialized.setValue(false);
            PolicyCloudInit.start(RuntimeEnvironment.getApplication());
            Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
            long end = System.currentTimeMillis() + 10_000;
            while (CloudOutbox.INSTANCE.hasPending() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            QuizBankServer.Attempt first = bank.attempts.get("att1");
            assertEquals("SUBMITTED", first.state);
            assertEquals(2, first.answers.size());
            assertTrue(first.answers.get("q1").getBoolean("correct"));
            assertTrue(bank.log.contains("POST /api/v1/quiz/attempts/att1/submit 200"));
            assertTrue(bank.log.contains("POST /api/v1/quiz/attempts/att2/start 409"));
            assertFalse(CloudOutbox.INSTANCE.hasPending());
        } finally {
            ApiClient.apiBase = savedBase;
            QbClient.INSTANCE.clearSession();
            bank.stop();
        }
    }
}
