/*
 * The guard banner (GuardBanner.GuardBannerBody; its slot host is not in the tree, so the test
 * composes it in a ComposeView): its label follows PolicyMode.state, "Not set" without rules,
 * "Local" once the local rules are set up and in charge.
 */
package app.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.ui.platform.ComposeView;

import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuardBannerTest {
    @Test
    public void showsTheModeInForce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyMode.mode = BindingMode.NONE;
        PolicyCloudInit.start(activity.getApplication());
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            GuardBanner.GuardBannerBody(0L, (D.u_2) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        await(view, "Not set");

        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        PolicyMode.completeSetup("246810", new LocalRules(windows, windows, 60, 30, 10, 20, 2,
                Collections.singleton("com.example.video"), Collections.emptySet(), true, 30, false, 5, 30));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        PolicyMode.tick();
        await(view, "Local");
    }

    /** Waits for label in the banner's semantics (its content description holds the joined label). */
    private static void await(ComposeView view, String label) throws InterruptedException {
        for (int i = 0; i < 300 && !semantics(view).contains(label); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(semantics(view), semantics(view).contains(label));
    }

    private static String semantics(ComposeView view) {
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
}
