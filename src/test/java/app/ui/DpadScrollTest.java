/*
 * The project's D-pad scroll handler (app.ui.DpadKeyHandler, the scope-taking form) on a scroll
 * state: each D-pad down press launches the project's OffsetAnimator, which scrolls forward by the
 * step until the end of the range; D-pad up scrolls back by the step.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DpadScrollTest {
    private static boolean press(DpadKeyHandler keys, int keyCode) {
        return (Boolean) keys.a(new g0.b_2(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    @Test
    public void downAndUpScrollByTheStep() {
        o.d0_2 scroll = new o.d0_2(0);
        scroll.d.i(100);
        F3.B_2 scope = F3.B_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        DpadKeyHandler keys = new DpadKeyHandler(scroll, scope, null, 40f);

        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(40, scroll.getValue());
        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_DOWN));
        // The range ends at 100.
        assertEquals(100, scroll.getValue());

        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(60, scroll.getValue());
    }
}
