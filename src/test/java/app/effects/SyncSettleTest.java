/*
 * SyncCoroutine kind 7 settles the stored quiz round inline when no settle holds the lock: no round
 * gives NOT_READY; a SETTLING round with earned minutes is stored STARTING and its minutes join the
 * reward pool.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.quiz.Failed;
import app.quiz.Finished;
import app.quiz.QuizStore;
import app.quiz.QuizChallenge;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizQuestionCache;
import app.policy.PolicyCloudInit;
import app.quiz.TestKeystoreProvider;
import app.policy3.TvStore;
import app.quiz.catalog.QuizRun;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.SessionState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncSettleTest {
    private static Object settle() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SyncCoroutine(null, null, 7).invoke(scope, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void settlesTheStoredRound() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        TestKeystoreProvider.install();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyCloudInit.start(ctx);
        TvStore.remove("quiz.seedBankVersion");
        TvStore.remove("quiz.session");
        ctx.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        QuizQuestionCache.dbHelper = null;
        QuizCacheDbHelper.openCache(ctx);
        assertEquals("NOT_READY", ((Failed) settle()).code);

        // A started round, stored as SETTLING with 10 earned minutes.
        QuizChallenge.startQuiz(3, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> QuizChallenge.INSTANCE.confirmStart(cont));
        QuizSession running = QuizStore.loadSession().session;
        QuizRun r = running.run;
        QuizRun run = new QuizRun(r.startedAt, r.startedDate, r.index, r.correctCount, r.earnedPoints, 10, r.deadlineAt,
                r.savedRemainingMs, r.savedAt, r.feedbackOpen, r.feedbackRemainingMs, r.startErrorCode, r.startErrorMessage,
                r.configVersion, r.submissions);
        assertTrue(QuizStore.saveSession(QuizSession.copy$default(running, running.updatedAt, SessionState.SETTLING,
                null, null, run, 512 | 1024)));
        long before = app.policy.LocalPolicy.rewardSeconds;
        Object outcome = settle();
        assertTrue(String.valueOf(outcome), outcome instanceof Finished);
        assertEquals(10, ((Finished) outcome).result.earnedMinutes);
        assertEquals(SessionState.STARTING, QuizStore.loadSession().session.status);
        assertTrue(app.policy.LocalPolicy.rewardSeconds > before);
        QuizStore.clearSession();
    }
}
