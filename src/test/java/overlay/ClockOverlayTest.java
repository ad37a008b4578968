/*
 * AerialScreenKt.clockOverlay, the Kotlin composable every screensaver variant ends in, composed by
 * the Compose stand-in in a ComposeView: the clock (HH:mm of the time given, the 24 h choice) and the
 * caption over the shade; hiding the clock fades it out through its animated alpha and it leaves the
 * tree; the settings' screensaver clock switch removes it too, while the caption stays.
 */
package overlay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import app.settings.AppSettings;
import app.wallpaper.AerialScreenKt;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClockOverlayTest {
    @Test
    public void showsClockAndCaptionAndHidesTheClock() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings.clockHours.setValue(app.settings.ClockSetting.H24);
        MutableState<Boolean> visible = new D.n0_2<>(Boolean.TRUE);
        LocalDateTime time = LocalDateTime.of(2026, 12, 16, 7, 5, 30);
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function0<Unit>) () -> {
            AerialScreenKt.clockOverlay("Lighthouse point", time, visible.getValue(), true);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText("07:05"));
        assertNotNull(view.dump(), view.findByText("Lighthouse point"));
        assertNotNull(view.findByTag("shade"));

        // Hidden: the alpha animates to 0 over 2 s and the clock leaves; the caption stays.
        visible.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(view.dump(), view.findByText("07:05"));
        assertNotNull(view.findByText("Lighthouse point"));

        // Shown again, but the settings switch the screensaver clock off.
        AppSettings.screensaverClock.setValue(Boolean.FALSE);
        visible.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(view.dump(), view.findByText("07:05"));
        AppSettings.screensaverClock.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(view.dump(), view.findByText("07:05"));
    }
}
