/*
 * Two loaders of the rule screens: the device detail's (DeviceStateUpdater) fills the type title,
 * the pseudo serial and the detail line for this TV's device number; the link button's
 * (ScreenTask kind 11) puts the QR picture of its url into the preview state. The device detail
 * screen itself: ParentCenterScreenTest.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.compose.state.ScreenTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
