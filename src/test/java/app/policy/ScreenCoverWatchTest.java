/*
 * The screen cover's watch from the policy start: PolicyCloudInit.start (as the guard, the boot
 * receiver and the home screen call it) launches SyncCoroutine kind 3, which follows PolicyMode's
 * state through GuardFlowCollector kind 1. With the local rules enforcing, no session, the guard
 * (accessibility service) off and the home screen not in front, the guard counts as missing:
 * ScreenBlocker covers the screen (its window swallows the keys, the music is muted) and starts the
 * lock screen (the app's Home). A parent's unlock (parent override) takes the cover away and unmutes.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import app.orchard.tv.MainActivity;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyUiState;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ScreenCoverWatchTest {
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached: " + PolicyMode.state.getValue() + " cover=" + ScreenBlocker.overlayView, condition.getAsBoolean());
    }

    @Test
    public void missingGuardUnderLocalRulesCoversTheScreenUntilTheParentUnlocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ScreenBlocker.overlayJob = null;
        ScreenBlocker.overlayView = null;
        PolicyCloudInit.start(app);
        assertNotNull("the policy start left the cover unwatched", ScreenBlocker.overlayJob);
        // No rules yet (mode NONE once the engines published): nothing to cover.
        await(() -> PolicyMode.state.getValue() != null
                && ((PolicyUiState) PolicyMode.state.getValue()).mode == BindingMode.NONE && ScreenBlocker.overlayView == null);
        shadowOf(app).clearNextStartedActivities();

        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, Collections.singleton("com.example.video"),
                Collections.emptySet(), true, 30, false, 5, 30);
        assertNotNull(PolicyMode.completeSetup("246810", rules));
        assertSame(SyncDefaults.SUCCESS, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation)));
        PolicyMode.tick();
        assertTrue(PolicyMode.isLocked());

        await(() -> ScreenBlocker.overlayView != null);
        assertTrue(ScreenBlocker.overlayAdded);
        // The cover swallows the remote's keys and mutes the music stream.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(ScreenBlocker.overlayView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the cover started no lock screen", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // The parent's unlock: a parent override, so the cover goes.
        PolicyMode.setLockedUntil(0L);
        await(() -> ScreenBlocker.overlayView == null);
        assertFalse(ScreenBlocker.overlayAdded);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        PolicyMode.resetEnforcement();
        LocalPolicy.INSTANCE.deactivate();
    }
}
