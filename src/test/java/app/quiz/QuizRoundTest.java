/*
 * A local quiz round through QuizChallenge. The seed bank is in the cache; startQuiz draws
 * a round (questions reserved, a READY session stored), confirmStart begins it, each question is
 * answered (one wrong, the rest right) and advanced past, and settleSessionRun settles it: the
 * earned minutes join LocalPolicy's reward pool, the answered questions leave the cache and the
 * session is cleared. While the round runs the parent centre's quiz switch (ToggleQuizChallengeAction
 * → ToggleApplier → QuizToggler) is refused with its error line; after settling it switches off.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.SessionState;
import app.ui.ToggleQuizChallengeAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import keystore.DeviceKeystore;

@RunWith(RobolectricTestRunner.class)
public class QuizRoundTest {
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static QuizSession stored() {
        return QuizStore.loadSession().session;
    }

    @Test
    public void localRoundStartsIsAnsweredAndSettles() throws Exception {
        DeviceKeystore.install();
        Context context = RuntimeEnvironment.getApplication();
        // A new process: the program's start opens the store and the policy engines.
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyCloudInit.start(context);
        TvStore.remove("quiz.seedBankVersion");
        TvStore.remove("quiz.session");
        context.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        QuizQuestionCache.dbHelper = null;
        QuizCacheDbHelper.openCache(context);
        assertEquals(12, QuizQuestionCache.getBankCounts().cacheAvailable);

        // Start: five questions (the default pullCount) are reserved for a READY round.
        UiState state = QuizChallenge.startQuiz(3, null);
        QuizSession session = stored();
        assertNotNull(session);
        assertEquals(SessionState.READY, session.status);
        assertEquals("local", session.source);
        assertEquals(5, session.items.size());
        assertEquals("ready", state.status());
        assertEquals(7, QuizQuestionCache.getBankCounts().cacheAvailable);

        // Begin: the round runs from its first question.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> QuizChallenge.INSTANCE.confirmStart(cont));
        assertEquals(SessionState.RUNNING, stored().status);
        assertEquals(0, stored().run.index);
        // The quiz cannot be switched off while a round runs.
        D.n0_2<Object> busy = new D.n0_2<>(false), shown = new D.n0_2<>(true), text = new D.n0_2<>(null),
                visible = new D.n0_2<>(false), error = new D.n0_2<>(null);
        F3.B_2 centre = F3.B_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        new ToggleQuizChallengeAction(centre, busy, shown, text, visible, error).b();
        await(() -> error.getValue() != null);
        assertEquals(Boolean.FALSE, busy.getValue());
        assertEquals(2131493736, error.getValue());
        assertTrue(QuizStore.isEnabled());

        // Answer: the second question wrong, the others right.
        int earned = 0;
        for (int i = 0; i < 5; i++) {
            QuizItem item = (QuizItem) stored().items.get(stored().run.index);
            int choice = i == 1 ? (item.answerIndex + 1) % item.options.size() : item.answerIndex;
            Outcome outcome = QuizChallenge.submitAnswer(choice);
            QuizResult result = ((Finished) outcome).result;
            assertEquals(i != 1, result.correct);
            assertEquals(item.answerIndex, result.correctIndex);
            earned = result.earnedMinutes;
            assertTrue(stored().run.feedbackOpen);
            // A second answer to the same question is refused while its feedback is open.
            assertTrue(QuizChallenge.submitAnswer(choice) instanceof Failed);
            QuizChallenge.advanceSession();
        }
        assertEquals(5, stored().run.index);
        assertEquals(4, stored().run.correctCount);
        assertEquals(5, stored().run.submissions.size());
        assertTrue(earned > 0);

        // Settle: the minutes go to the reward pool, the answered questions leave the cache.
        long rewardBefore = LocalPolicy.rewardSeconds;
        Object settled = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> QuizChallenge.INSTANCE.settleSessionRun(System.currentTimeMillis(), cont));
        QuizResult round = ((Finished) settled).result;
        assertEquals(4, round.correctCount);
        assertEquals(earned, round.earnedMinutes);
        assertEquals(Math.min(rewardBefore + earned * 60L, LocalPolicy.rewardCapSeconds()), LocalPolicy.rewardSeconds);
        assertNull(stored());
        assertEquals(7, QuizQuestionCache.getBankCounts().cacheAvailable);
        assertFalse(QuizStateHolder.instance.buildState().status().equals("running"));
        // Nothing left to settle.
        Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> QuizChallenge.INSTANCE.settleSessionRun(System.currentTimeMillis(), cont));
        assertEquals(new Failed("NOT_READY"), again);
        // With the round settled it can.
        new ToggleQuizChallengeAction(centre, busy, shown, text, visible, error).b();
        await(() -> text.getValue() != null);
        assertNull(error.getValue());
        assertEquals(Boolean.FALSE, shown.getValue());
        assertEquals(2131493377, text.getValue());
        assertFalse(QuizStore.isEnabled());
    }
}
