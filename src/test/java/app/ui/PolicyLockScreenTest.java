/*
 * The lock screen from the program's start. The local rules lock the TV;
 * MainActivity (the HOME intent, what ScreenBlocker and the guard bring forward) then shows
 * PolicyLockScreen instead of the grid. The number keys type the parent PIN: a wrong one leaves the
 * error line and an empty entry, the right one opens the leave-timeout dialog; OK on its focused
 * choice (30 minutes) unlocks the TV (parent override) and the home grid shows. The quiz entry opens
 * the quiz screens: unactivated, the cloud bank's refusal on the start screen; with the local bank a
 * round through the ready screen, the question and feedback pages and the result, whose reward goes
 * to the rules, continued after a restart; a round drawn from the chosen answer level.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.orchard.tv.MainActivity;
import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyUiState;
import app.policy3.TvStore;
import app.quiz.ForegroundAppMonitor;
import app.quiz.QuizSessionEvents;
import app.quiz.QuizStore;
import app.quiz.QuizQuestionCache;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizLevel;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSourceConfig;
import app.quiz.catalog.SessionState;
import app.quiz.catalog.SourceKind;

import keystore.DeviceKeystore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PolicyLockScreenTest {
    private static void await(BooleanSupplier condition, AbstractComposeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(view == null ? "not reached" : view.dump(), condition.getAsBoolean());
    }

    public static void type(AbstractComposeView view, String digits) {
        for (char c : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void newProcess() {
        PolicyMode.resetEnforcement();
        LocalPolicy.INSTANCE.deactivate();
        LocalPolicy.session = null;
        LocalPolicy.dayUsedSeconds = 0L;
        LocalPolicy.rewardSeconds = 0L;
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
    }

    private static ActivityController<MainActivity> home;

    /** The local rules lock the TV; MainActivity started with the HOME intent shows the lock screen. */
    private static AbstractComposeView lockedHome() throws Exception {
        DeviceKeystore.install();
        Application app = RuntimeEnvironment.getApplication();
        PolicyMode.mode = BindingMode.NONE;
        PolicyCloudInit.start(app);
        await(() -> PolicyMode.state.getValue() != null
                && ((PolicyUiState) PolicyMode.state.getValue()).mode == BindingMode.NONE, null);
        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, Collections.singleton("com.example.video"),
                Collections.emptySet(), true, 30, false, 5, 30);
        assertNotNull(PolicyMode.completeSetup("246810", rules));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        PolicyMode.tick();
        assertTrue(PolicyMode.isLocked());

        return startHome();
    }

    /** MainActivity started with the HOME intent: the lock screen. */
    private static AbstractComposeView startHome() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        AbstractComposeView view = AbstractComposeView.find(home.get().getWindow().getDecorView());
        await(() -> view.findByTag("lock:pin:0") != null, view);
        return view;
    }

    /** Waits for tag with the looper's clock moving (many passes at one time wait a frame). */
    private static void awaitTag(AbstractComposeView view, String tag) throws Exception {
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return view.findByTag(tag) != null;
        }, view);
    }

    /** RIGHT from the PIN until the quiz entry holds the focus. */
    private static void focusQuiz(AbstractComposeView view) throws Exception {
        await(() -> view.findByTag("lock:quiz") != null, view);
        for (int i = 0; i < 6 && view.focusOwner().focusedNode() != view.findByTag("lock:quiz"); i++) {
            key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
    }

    /** The quiz entry focused, then OK: the start screen shows. */
    private static void openQuiz(AbstractComposeView view) throws Exception {
        focusQuiz(view);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        awaitTag(view, "quiz:start");
    }

    private static void key(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedTvShowsTheLockScreenAndTheRightPinLetsThrough() throws Exception {
        AbstractComposeView view = lockedHome();
        // A wrong PIN: checked at the sixth digit, the entry empties and the error line shows.
        type(view, "111111");
        await(() -> view.findByText(view.getContext().getString(app.orchard.tv.R.string.cloud_prompt_invalid_signin_token)) != null
                && view.findByTag("lock:pin:0") != null, view);
        assertTrue(PolicyMode.isLocked());

        // The right PIN opens the leave-timeout dialog; the TV is still locked.
        type(view, "2468");
        assertNotNull(view.dump(), view.findByTag("lock:pin:4"));
        assertNull(view.dump(), view.findByTag("lock:error"));
        type(view, "10");
        await(() -> view.findByText("30 分钟") != null, view);
        assertTrue(PolicyMode.isLocked());

        // OK on the focused choice unlocks: the rules give way and the home grid shows.
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.findByTag("lock") == null, view);
        assertEquals(EnforcementMode.PARENT_OVERRIDE, LocalPolicy.mode);
        assertEquals(30 * 60_000L, ForegroundAppMonitor.getIdleThresholdMillis());
        assertFalse(PolicyMode.isLocked());
        assertNull(view.findByText("30 分钟"));
    }

    /**
     * The entries below the PIN, each with its hint line: the manual-start duration picker (up/down
     * within 5..120), enter study (not available under these rules) and enter TV; OK on the picker
     * asks for the parent PIN, and the right one starts a session of the picked minutes.
     */
    @Test
    public void enterStudyAndTvAndTheDurationPickerStartsASession() throws Exception {
        AbstractComposeView view = lockedHome();
        assertNotNull(view.dump(), view.findByText("Enter the parent PIN to unlock."));
        key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        assertNotNull(view.dump(), view.findByText("Ask a parent to start a watching session."));
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN}) {
            key(view, code);
        }
        assertNotNull(view.dump(), view.findByText("31"));
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.findByText("Study mode is not available.") != null, view);
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertNotNull(view.dump(), view.findByText("Press OK to start watching."));
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.findByText("Study mode is not available.") == null, view);
        assertTrue(PolicyMode.isLocked());

        key(view, KeyEvent.KEYCODE_DPAD_LEFT);
        key(view, KeyEvent.KEYCODE_DPAD_LEFT);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        type(view, "246810");
        // The session starts and the policy loop republishes (a frame later the grid shows).
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return view.findByTag("lock") == null;
        }, view);
        assertFalse(PolicyMode.isLocked());
    }

    /**
     * The manual start within the day's budget: with the 60 daily minutes spent it is refused (its
     * reason, the day's time used up, shown, the PIN entry empty again); with 10 left, the next start's 30 minutes are cut to
     * what is left.
     */
    @Test
    public void aManualStartPastTheDailyLimitIsCutToWhatIsLeft() throws Exception {
        AbstractComposeView view = lockedHome();
        LocalPolicy.dayUsedSeconds = 3600L;
        LocalPolicy.publishState();
        key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        type(view, "246810");
        awaitTag(view, "lock:message");
        awaitTag(view, "lock:pin:0");
        assertNotNull(view.findByText(view.getContext().getString(app.orchard.tv.R.string.skip_reason_day_used_up)));
        assertNull(LocalPolicy.session);
        LocalPolicy.dayUsedSeconds = 3000L;
        LocalPolicy.publishState();
        key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        type(view, "246810");
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return LocalPolicy.session != null;
        }, view);
        long limit = LocalPolicy.session.plan.limitSeconds;
        assertTrue("session of " + limit + " s", limit > 0L && limit <= 600L);
    }

    /**
     * The quiz entry from the start: the entries are logged; the source is the cloud bank (the
     * startup's entitlement), so Start asks the gateway's bank for a batch, which refuses while
     * the TV is not activated; BACK goes back to the lock screen.
     */
    @Test
    public void quizEntryOpensTheStartScreenAndTheUnactivatedTvIsRefused() throws Exception {
        app.debug.DebugFlags.enabled = true;
        AbstractComposeView view = lockedHome();
        openQuiz(view);
        app.debug.DebugFlags.enabled = false;
        assertTrue(ShadowLog.getLogsForTag("PolicyFlow").stream().anyMatch(
                log -> log.msg.startsWith("lock.entries") && log.msg.contains("quizVisible=true quizAvailable=true")));
        key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.findByText("这台电视还没有激活，请先让家长在 App 里激活") != null, view);
        assertNull(QuizStore.loadSession().session);
        key(view, KeyEvent.KEYCODE_BACK);
        awaitTag(view, "lock:pin:0");
    }

    /** The local bank as the question source (nothing in the program offers that choice, so the test sets it). */
    private static void localSource(AbstractComposeView view) throws Exception {
        await(() -> QuizStore.loadSourceConfig().source == SourceKind.CLOUD, view);
        QuizStore.saveSourceConfig(QuizSourceConfig.copy(QuizStore.loadSourceConfig(), true, SourceKind.LOCAL, 0L,
                System.currentTimeMillis(), 0));
        QuizSessionEvents.INSTANCE.notifyChanged();
        // The state is built again off the main thread; Start reads its source from it.
        await(() -> ((app.quiz.UiState) app.quiz.QuizStateHolder.state.getValue()).localBankActive, view);
    }

    /** DOWN to the start card's Start, OK: the card asks for Continue. */
    private static void pressStart(AbstractComposeView view) throws Exception {
        key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.findByText("A round is ready: press Continue to answer it.") != null, view);
    }

    /**
     * A round from the local bank (the source the parent keeps when no entitlement switches it to
     * the cloud; with no level stored the entry's hint calls the bank ready): Start draws it,
     * Continue opens the ready screen, OK begins it; each question is answered with the keys and its
     * feedback closes by itself. After two answers the home screen is started again: the start's
     * recovery (QuizCoroutine 22) keeps the round RUNNING, the start card shows where it is, Start
     * only asks for Continue, and Continue goes on at the third question. OK on the result settles
     * the round and the reward reaches the rules.
     */
    @Test
    public void quizRoundFromTheLockScreenEarnsMinutesAcrossARestart() throws Exception {
        AbstractComposeView[] view = {lockedHome()};
        localSource(view[0]);
        // No level stored: the round draws from the whole bank, so the hint does not say "not ready".
        focusQuiz(view[0]);
        await(() -> view[0].findByText("Answer questions to earn watching time.") != null, view[0]);
        openQuiz(view[0]);
        pressStart(view[0]);
        key(view[0], KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
        awaitTag(view[0], "quiz:ready");
        // BACK leaves the drawn round waiting; from the start screen again, Continue comes back to it.
        key(view[0], KeyEvent.KEYCODE_BACK);
        awaitTag(view[0], "lock:pin:0");
        openQuiz(view[0]);
        key(view[0], KeyEvent.KEYCODE_DPAD_DOWN);
        key(view[0], KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
        awaitTag(view[0], "quiz:ready");
        key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
        QuizSession session = QuizStore.loadSession().session;
        int size = session.items.size();
        for (int i = 0; i < size; i++) {
            // The page's countdown (and the feedback's end) moves with the looper's clock.
            awaitTag(view[0], "quiz:round:" + i);
            if (i == 2) {
                home.pause().stop().destroy();
                QuizQuestionCache.dbHelper = null;
                view[0] = startHome();
                openQuiz(view[0]);
                assertEquals(SessionState.RUNNING, QuizStore.loadSession().session.status);
                assertNotNull(view[0].dump(), view[0].findByText("Question 3 of " + size));
                pressStart(view[0]);
                key(view[0], KeyEvent.KEYCODE_DPAD_RIGHT);
                key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
                awaitTag(view[0], "quiz:round:2");
            }
            QuizItem item = (QuizItem) session.items.get(i);
            assertNotNull(view[0].dump(), view[0].findByText(item.prompt));
            for (int down = 0; down < item.answerIndex; down++) {
                key(view[0], KeyEvent.KEYCODE_DPAD_DOWN);
            }
            // A second OK does not answer again.
            key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
            key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
        }
        awaitTag(view[0], "quiz:round:" + size);
        // The result: every answer right, each once.
        assertNotNull(view[0].dump(), view[0].findByText(size + "/" + size));
        assertEquals(size, QuizStore.loadSession().session.run.submissions.size());
        key(view[0], KeyEvent.KEYCODE_DPAD_CENTER);
        awaitTag(view[0], "lock:pin:0");
        assertNull(QuizStore.loadSession().session);
        assertTrue(LocalPolicy.rewardSeconds > 0);
    }

    /**
     * The chosen answer level is drawn from: of two stored levels (no line of the program stores
     * them; the test does, as the parent's setting would), Start on the first, which holds none,
     * says the bank is not ready; RIGHT picks the second, under whose grade and semester the seed's
     * Chinese questions are filed here (as a gateway batch for it would be), and Start draws the
     * round from those.
     */
    @Test
    public void theChosenLevelIsDrawnFrom() throws Exception {
        AbstractComposeView view = lockedHome();
        localSource(view);
        assertTrue(QuizStore.saveAnswerScopes(Arrays.asList(
                new QuizLevel("lvl-a", "Term 1", new QuizAnswerScope(3, 1, "ALL", "ALL", "REVIEW", null, null)),
                new QuizLevel("lvl-b", "Term 2", new QuizAnswerScope(3, 2, "ALL", "ALL", "REVIEW", null, null)))));
        android.content.ContentValues filed = new android.content.ContentValues();
        filed.put("scope_grade", 3);
        filed.put("scope_semester", 2);
        await(() -> QuizQuestionCache.dbHelper != null, view);
        QuizQuestionCache.writableDatabase().update("quiz_question_cache", filed, "question_id LIKE ?", new String[] {"seedChin%"});
        QuizSessionEvents.INSTANCE.notifyChanged();
        openQuiz(view);
        assertNotNull(view.dump(), view.findByText("Term 1"));
        key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.findByText(view.getContext().getString(app.orchard.tv.R.string.hint_quiz_bank_not_ready)) != null, view);
        key(view, KeyEvent.KEYCODE_BACK);
        awaitTag(view, "lock:pin:0");
        openQuiz(view);
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertNotNull(view.dump(), view.findByText("Term 2"));
        pressStart(view);
        QuizSession session = QuizStore.loadSession().session;
        assertEquals(4, session.items.size());
        for (Object item : session.items) {
            assertEquals("CHINESE", ((QuizItem) item).subject);
        }
    }
}
