/*
 * The interface sounds through the program's own key handling: a full confirm press (down, then
 * up) on the two-choice control (app.ui.DpadKeyHandler2) runs its confirm action and plays the
 * select cue on the UI kit's SoundPool; with the settings' sounds Off the action runs silently.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import app.settings.AppSettings;
import app.settings.SoundsKind;
import app.ui.DpadKeyHandler2;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class UiSoundsTest {
    private static final int SELECT_CUE = 0x7f0b0002;

    private static int press(AtomicInteger confirmed) {
        DpadKeyHandler2 handler = new DpadKeyHandler2(false, false, () -> {
            confirmed.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, null, new D.n0_2<>(Boolean.TRUE), new D.n0_2<>(Boolean.FALSE), new D.k0_2(1));
        handler.a(new g0.b_2(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        handler.a(new g0.b_2(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)));
        return confirmed.get();
    }

    @Test
    public void confirmPressPlaysTheSelectCue() {
        AppSettings.load(RuntimeEnvironment.getApplication());
        AppSettings.soundsState.setValue(SoundsKind.Aerial);
        AtomicInteger confirmed = new AtomicInteger();
        assertEquals(1, press(confirmed));
        ShadowSoundPool pool = shadowOf(AudioScreenKt.soundPool());
        assertTrue(pool.wasResourcePlayed(SELECT_CUE));

        pool.clearPlayed();
        AppSettings.soundsState.setValue(SoundsKind.Off);
        assertEquals(2, press(confirmed));
        assertFalse(pool.wasResourcePlayed(SELECT_CUE));
    }
}
