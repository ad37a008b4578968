/*
 * The parent centre from MainActivity started with the HOME intent, on a TV with no rules engine
 * yet: the control centre's parent-centre row opens its PIN gate; with no PIN set, the gate leads to
 * the guard PIN setup (a wrong repeat shows the mismatch line), whose repeated PIN becomes the parent PIN; the gate then lets that PIN in. The
 * rules pane starts the engine (local: no remote policy), and the rules editor changes the stored
 * rules: the rest reminder switch, the daily limit (OK to edit, right to step by 15), the quiz switch
 * (off and on) and its reward settings ("+" on the easy row is saved through QuizStore), and an app
 * allowed in the apps picker; the settings pane changes the PIN and shows the device detail. The guard banner
 * above the panes names the engine in charge. BACK goes from the picker or the quiz settings
 * to the editor, from a pane to the rail, then out.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.orchard.tv.MainActivity;
import app.orchard.tv.R;
import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.PinCheckResult;
import app.policy3.PolicyUiState;
import app.policy3.TvStore;
import app.quiz.QuizStore;
import app.quiz.catalog.QuizConfig;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ParentCenterScreenTest {
    /** A fresh process: no store, engine or open centre left by an earlier test. */
    @Before
    @After
    public void newProcess() {
        ParentCenterScreen.parentCenterOpen.setValue(false);
        PolicyMode.resetEnforcement();
        LocalPolicy.INSTANCE.deactivate();
        LocalPolicy.session = null;
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
    }

    @Test
    public void pinSetupThenTheRulesAndTheNewPinAreStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.kids.game";
        game.activityInfo.name = "com.kids.game.Main";
        game.activityInfo.applicationInfo = new ApplicationInfo();
        game.activityInfo.applicationInfo.packageName = "com.kids.game";
        game.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), game);
        PolicyMode.mode = BindingMode.NONE;
        PolicyCloudInit.start(app);
        await(() -> PolicyMode.state.getValue() != null, null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        click(view, "pill");
        click(view, "cc:parent-centre");
        await(() -> view.findByTag("centre:pin:0") != null, view);

        // No PIN yet: the gate hands over to the guard PIN setup.
        type(view, "135790");
        await(() -> view.findByTag("centre:gate") == null, view);
        type(view, "135790");
        type(view, "135791");
        await(() -> view.findByText("The PINs do not match.") != null, view);
        type(view, "135790");
        await(() -> PolicyMode.checkPin("135790") == PinCheckResult.OK, view);
        await(() -> view.findByTag("centre:pin:0") != null, view);
        type(view, "135790");
        await(() -> view.findByTag("centre:rail") != null, view);
        await(() -> semantics(view).contains("Not set"), view);

        click(view, "centre:start");
        await(() -> ((PolicyUiState) PolicyMode.state.getValue()).mode == BindingMode.LOCAL
                && view.findByText(activity.getString(R.string.rules_daily_label)) != null, view);
        await(() -> semantics(view).contains("Local"), view);

        boolean rest = LocalPolicy.getRules().restEnabled;
        clickText(view, activity.getString(R.string.rules_rest_enabled_label));
        await(() -> LocalPolicy.getRules().restEnabled != rest, view);

        int daily = LocalPolicy.getRules().autoDailyLimitMinutes;
        clickText(view, activity.getString(R.string.rules_daily_label));
        press(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> LocalPolicy.getRules().autoDailyLimitMinutes == daily + 15, view);

        // The quiz switch (on at first) off and on again, then its setup row opens the reward settings
        // ("+" saves through QuizStore).
        String quizSetup = activity.getString(R.string.rules_quiz_setup);
        clickText(view, activity.getString(R.string.rules_quiz_label));
        await(() -> !QuizStore.isEnabled() && view.findByText(quizSetup) == null, view);
        clickText(view, activity.getString(R.string.rules_quiz_label));
        await(() -> QuizStore.isEnabled() && view.findByText(quizSetup) != null, view);
        clickText(view, quizSetup);
        await(() -> view.findByText("+") != null, view);
        QuizConfig before = QuizStore.loadChallengeConfig();
        int easy = (before != null ? before : new QuizConfig()).easyRewardMinutes;
        clickText(view, "+");
        await(() -> QuizStore.loadChallengeConfig() != null && QuizStore.loadChallengeConfig().easyRewardMinutes == easy + 1, view);
        press(view, KeyEvent.KEYCODE_BACK);
        await(() -> view.findByText(activity.getString(R.string.rules_apps_title)) != null, view);

        clickText(view, activity.getString(R.string.rules_apps_title));
        await(() -> view.findByText("Game") != null, view);
        clickText(view, "Game");
        await(() -> LocalPolicy.getRules().allowedPackages.contains("com.kids.game"), view);
        assertNotNull(TvStore.decodeString("local_rules_v2", null));

        press(view, KeyEvent.KEYCODE_BACK);
        assertTrue(view.dump(), view.findByText("Game") == null);

        // Settings: the PIN change asks for the current PIN, then the new one twice.
        click(view, "centre:rail:settings");
        click(view, "centre:pin-change");
        type(view, "135790");
        type(view, "246810");
        type(view, "246810");
        await(() -> PolicyMode.checkPin("246810") == PinCheckResult.OK, view);
        await(() -> view.findByText(activity.getString(R.string.pin_changed)) != null, view);

        // The device detail shows what its loader found; its Back button closes it.
        click(view, "centre:device");
        String back = activity.getString(R.string.device_detail_back);
        await(() -> view.findByText(back) != null && view.findByText("Unknown device type") != null, view);
        clickText(view, back);
        await(() -> view.findByTag("centre:device") != null, view);

        press(view, KeyEvent.KEYCODE_BACK);
        press(view, KeyEvent.KEYCODE_BACK);
        assertFalse(ParentCenterScreen.parentCenterOpen.getValue());
        assertNull(view.findByTag("centre"));
    }

    private static void await(BooleanSupplier condition, AbstractComposeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(view == null ? "not reached" : view.dump(), condition.getAsBoolean());
    }

    /** The semantics labels of the tree (the guard banner's label is one). */
    private static String semantics(AbstractComposeView view) {
        StringBuilder sb = new StringBuilder();
        for (o0.D_2 node : view.root().allNodes()) {
            for (P.m_2.Element element : node.elements()) {
                if (element instanceof v0.l_2.SemanticsElement) {
                    sb.append(((v0.l_2.SemanticsElement) element).config.props.values()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    private static void click(AbstractComposeView view, String tag) throws InterruptedException {
        await(() -> view.findByTag(tag) != null, view);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag(tag)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void clickText(AbstractComposeView view, String text) {
        assertTrue(view.dump(), AbstractComposeView.click(view.findByText(text)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void press(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void type(AbstractComposeView view, String digits) {
        for (char c : digits.toCharArray()) {
            press(view, KeyEvent.KEYCODE_0 + (c - '0'));
        }
    }
}
