/*
 * The quiz feedback page's close: once its display time has run out, FeedbackDismissAction marks
 * the page closed and hidden and launches FlagUpdater kind 5, which moves the running round on to
 * the next question and re-arms the closed flag for that question's feedback.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.compose.state.ComposeHelpers;
import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.quiz.Finished;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizChallenge;
import app.quiz.QuizQuestionCache;
import app.quiz.QuizStore;
import app.quiz.TestKeystoreProvider;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizSession;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDismissTest {
    private static QuizSession stored() {
        return QuizStore.loadSession().session;
    }

    @Test
    public void closingTheFeedbackPageMovesToTheNextQuestion() throws Exception {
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

        // A running round with its first question answered: the feedback page is open.
        QuizChallenge.startQuiz(3, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> QuizChallenge.INSTANCE.confirmStart(cont));
        QuizItem first = (QuizItem) stored().items.get(0);
        assertTrue(QuizChallenge.submitAnswer(first.answerIndex) instanceof Finished);
        assertTrue(stored().run.feedbackOpen);

        D.f0_2 closed = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        D.f0_2 visible = ComposeHelpers.mutableStateOf(Boolean.TRUE);
        F3.B_2 scope = F3.B_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The display time is over: the page closes.
        new FeedbackDismissAction(System.currentTimeMillis() - 1000L, scope, closed, visible).b();
        assertFalse((Boolean) visible.getValue());

        long until = System.currentTimeMillis() + 10000L;
        while ((Boolean) closed.getValue() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertFalse((Boolean) closed.getValue());
        assertEquals(1, stored().run.index);
        assertFalse(stored().run.feedbackOpen);
    }
}
