/*
 * Two loaders of the rule screens: the device detail's (DeviceStateUpdater) fills the type title,
 * the pseudo serial and the detail line for this TV's device number; the link button's
 * (ScreenTask kind 11) puts the QR picture of its url into the preview state. The device detail
 * screen itself (DeviceRuleScreens.DeviceDetailContent; no host in the tree, so composed in a
 * ComposeView over the policy state of a TV without a device number) shows what its loader found,
 * and its Back button runs the host's back action (actions.ActionHandler).
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import actions.ActionHandler;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import app.compose.state.ScreenTask;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.PolicyUiState;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailLoaderTest {
    @Test
    public void deviceDetailIsFilledFromTheDeviceNumber() throws Exception {
        D.f0_2 image = D.b_2.v(null);
        D.f0_2 fakeSn = D.b_2.v(null);
        D.f0_2 typeTitle = D.b_2.v(2131493150);
        D.f0_2 detail = D.b_2.v(null);
        DeviceStateUpdater loader = new DeviceStateUpdater("3f2a9c1e-77b0-4d21-9a5e-0c6b1d2e3f40", image, fakeSn,
                typeTitle, detail, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        assertEquals(2131493163, typeTitle.getValue());
        assertEquals("3F2A9C1E77B04D219A5E0C6B1D2E3F40", fakeSn.getValue());
        assertNotNull(detail.getValue());
        assertNull(image.getValue());

        DeviceStateUpdater blank = new DeviceStateUpdater("", image, fakeSn, typeTitle, detail, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, blank);
        assertEquals(2131493160, typeTitle.getValue());
        assertNull(fakeSn.getValue());
    }

    @Test
    public void deviceDetailScreenShowsTheLoadAndGoesBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyCloudInit.start(activity.getApplication());
        PolicyUiState state = (PolicyUiState) PolicyMode.state.getValue();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            DeviceRuleScreens.DeviceDetailContent(state, (D.u_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        for (int i = 0; i < 300 && view.findByText("Unknown device type") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(view.dump(), view.findByText("Unknown device type"));
        boolean[] back = {false};
        ActionHandler.INSTANCE.onBack = () -> back[0] = true;
        AbstractComposeView.click(view.findByText("Back"));
        assertEquals(true, back[0]);
    }

    @Test
    public void linkPreviewIsTheQrPictureOfTheUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        D.f0_2 preview = D.b_2.v(null);
        D.f0_2 failed = D.b_2.v(Boolean.FALSE);
        ScreenTask task = new ScreenTask(context, "https://example.org/guide", preview, failed, null, 11);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.invoke(scope, continuation));
        assertNotNull(preview.getValue());
        assertFalse((Boolean) failed.getValue());
    }
}
