/*
 * The quiz start card (QuizStartShellLambda) composed by the Compose stand-in over the local
 * question bank the program imports at its start (shipped seed bank): it shows its title, the
 * summary of the round to come, the level list (QuizLevelsKt.LevelList: the parent's stored answer
 * level by name) and the Start and Continue buttons. Start (QuizStartAction) draws a
 * round through the engine (QuizChallenge.startQuiz): the stored session is READY and the card asks
 * for Continue; Continue (QuizContinueAction) hands over to the card's host (onStart). The card's
 * host screen is not in the tree, so the test hosts the card as it would.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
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
import app.quiz.QuizPrefsStore;
import app.quiz.QuizQuestionCache;
import app.quiz.QuizStateHolder;
import app.quiz.QuizStore;
import app.quiz.TestKeystoreProvider;
import app.quiz.UiState;
import app.quiz.catalog.QuizConfig;
import app.quiz.catalog.SessionState;

@RunWith(RobolectricTestRunner.class)
public class QuizStartCardTest {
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

    @SuppressWarnings("unchecked")
    private static D.f0_2<Object> state(Object value) {
        return (D.f0_2<Object>) D.b_2.v(value);
    }

    @Test
    public void startDrawsARoundAndContinueHandsOver() {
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
        TvStore.encodeString("quiz.answerScopes", "[{\"id\":\"lvl-review3a\",\"name\":\"三年级复习\",\"scope\":"
                + "{\"grade\":3,\"semester\":1,\"subject\":\"MATH\",\"textbook\":\"rj\",\"scopeType\":\"REVIEW\"}}]");
        assertEquals(1, QuizPrefsStore.loadAnswerLevels().size());
        UiState quiz = QuizStateHolder.instance.buildState();
        QuizConfig config = new QuizConfig();

        D.f0_2<Object> error = state(null);
        D.f0_2<Object> hint = state(Boolean.FALSE);
        D.f0_2<Object> busy = state(Boolean.FALSE);
        AtomicInteger started = new AtomicInteger();
        F3.B_2 scope = F3.B_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        QuizStartShellLambda card = new QuizStartShellLambda(config, quiz.cacheAvailable, QuizPrefsStore.loadAnswerLevels(),
                0, null, quiz, scope, () -> {
                    started.incrementAndGet();
                    return Unit.INSTANCE;
                }, new m.c_2<>(0f, null, "Animatable"), error, hint, busy);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            card.e(androidx.compose.foundation.layout.b_2.a, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText("Quiz"));
        assertNotNull(view.dump(), view.findByText("三年级复习"));
        // The shipped seed questions carry no scope, so the round is drawn without the level.
        TvStore.remove("quiz.answerScopes");
        assertNotNull(view.dump(), view.findByText(Math.min(config.pullCount, quiz.cacheAvailable) + " questions"));
        assertNull(view.dump(), view.findByText("A round is ready: press Continue to answer it."));

        assertTrue(AbstractComposeView.click(view.findByText("Start")));
        await(() -> view.findByText("A round is ready: press Continue to answer it.") != null);
        assertEquals(SessionState.READY, QuizStore.loadSession().session.status);
        assertNull(error.getValue());

        assertTrue(AbstractComposeView.click(view.findByText("Continue")));
        assertEquals(1, started.get());
    }
}
