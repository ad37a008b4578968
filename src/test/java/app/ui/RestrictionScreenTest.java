/*
 * The remote-unlock screen (DetailComponents.RestrictionScreen; its host, app.family.ScreenLambda
 * kind 5, is built by no screen in the tree, so the test composes it in a ComposeView). This TV is
 * not activated at the gateway, so the start task offers no unlock QR and only the cancel button
 * shows (it runs the second action); BACK opens the exit dialog, whose OK runs the exit action.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RestrictionScreenTest {
    @Test
    public void withoutActivationOnlyCancelThenBackAsksBeforeExit() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            DetailComponents.RestrictionScreen(() -> ran.add("first"), () -> ran.add("second"), () -> ran.add("exit"),
                    (D.u_2) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        for (int i = 0; i < 300 && view.findByText("Cancel") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(view.dump(), view.findByText("Cancel"));
        assertTrue(AbstractComposeView.click(view.findByText("Cancel")));
        assertEquals(List.of("second"), ran);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(view.dump(), view.findByText("OK"));
        assertTrue(AbstractComposeView.click(view.findByText("OK")));
        assertEquals(List.of("second", "exit"), ran);
    }
}
