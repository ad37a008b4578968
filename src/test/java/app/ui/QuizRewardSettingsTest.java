/*
 * The parent centre's quiz reward settings (DeviceRuleScreens.showQuestionSettings, composed in a
 * ComposeView): "+" on the first
 * counter row (easy questions) steps its minutes up, and SliderChangeHandler saves the new config
 * through QuizStore (applyQuestionSettings), where the next load reads it back.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import app.policy.PolicyCloudInit;
import app.quiz.catalog.QuizConfig;
import app.quiz.QuizStore;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizRewardSettingsTest {
    @Test
    public void plusOnTheEasyRowSavesTheConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyCloudInit.start(activity.getApplication());
        QuizConfig before = QuizStore.loadChallengeConfig();
        int easy = (before != null ? before : new QuizConfig()).easyRewardMinutes;
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            DeviceRuleScreens.showQuestionSettings(1, (D.u_2) composer);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertNotNull(view.dump(), view.findByText("+"));
        assertTrue(AbstractComposeView.click(view.findByText("+")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(easy + 1, QuizStore.loadChallengeConfig().easyRewardMinutes);
        assertNotNull(view.dump(), view.findByText(String.valueOf(easy + 1)));
    }
}
