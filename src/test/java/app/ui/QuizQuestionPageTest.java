/*
 * The quiz question page (AnswerScreens.PuzzleDetail) composed by the Compose stand-in for the
 * current question of a running local round: it shows the position, the prompt and the options.
 * The option click action (PolicyRetryAction → AnswerScreens.launchOnce) answers the question
 * through the engine once: the stored run has the submission and its feedback open, and the
 * page composed again in its feedback step marks the right option.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizChallenge;
import app.quiz.QuizQuestionCache;
import app.quiz.QuizStore;
import app.quiz.TestKeystoreProvider;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSubmission;

@RunWith(RobolectricTestRunner.class)
public class QuizQuestionPageTest {
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void questionPageShowsAndAnswersOnce() throws Exception {
        TestKeystoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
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
        QuizChallenge.startQuiz(3, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> QuizChallenge.INSTANCE.confirmStart(cont));
        QuizSession session = QuizStore.loadSession().session;
        QuizItem item = (QuizItem) session.items.get(0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        D.n0_2<Object> step = new D.n0_2<>(0);
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            AnswerScreens.PuzzleDetail(item, 0, session.items.size(), session.run.deadlineAt, (Integer) step.getValue(),
                    item.answerIndex, true, () -> Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText("1/" + session.items.size()));
        assertNotNull(view.dump(), view.findByText(item.prompt));
        for (Object option : item.options) {
            assertNotNull(view.dump(), view.findByText(String.valueOf(option)));
        }

        // The option click: answered through the engine, once.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        D.n0_2<Object> selected = new D.n0_2<>(null);
        D.n0_2<Object> error = new D.n0_2<>("none yet");
        new PolicyRetryAction(item.answerIndex, selected, error, scope).invoke();
        await(() -> error.getValue() == null);
        new PolicyRetryAction(item.answerIndex, selected, error, scope).invoke();
        QuizSession answered = QuizStore.loadSession().session;
        assertEquals(1, answered.run.submissions.size());
        assertTrue(((QuizSubmission) answered.run.submissions.get(0)).correct);
        assertTrue(answered.run.feedbackOpen);
        assertEquals(item.answerIndex, selected.getValue());

        // The feedback step of the page is composed again; its content stays.
        step.setValue(1);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText(item.prompt));
        assertNull(view.dump(), view.findByText("2/" + session.items.size()));
    }
}
