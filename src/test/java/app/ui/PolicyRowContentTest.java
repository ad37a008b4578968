/*
 * The project's policy row (app.ui.PolicyRowContent, a decompiled Java composable taking the
 * composer) composed by the Compose stand-in in a ComposeView, inside a focusable box whose
 * onKeyEvent is the project's two-choice key handler (app.ui.DpadKeyHandler2): an unselected row
 * shows its title, detail line and subtitle; a new title written to the state it is built from
 * recomposes it with the new text; a D-pad right press on the focused box reaches the handler,
 * whose choice state then selects the row, which now shows only its title.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PolicyRowContentTest {
    @Test
    public void showsRecomposesAndSelectsOnKeyPress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        D.n0_2<String> title = new D.n0_2<>("Bedtime");
        D.k0_2 choice = new D.k0_2(0);
        DpadKeyHandler2 keys = new DpadKeyHandler2(false, false, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                null, new D.n0_2<>(Boolean.TRUE), new D.n0_2<>(Boolean.FALSE), choice);
        FocusRequester requester = new FocusRequester();
        P.m_2 boxModifier = androidx.compose.ui.focus.a.d(androidx.compose.ui.focus.a.b(
                androidx.compose.ui.input.key.a.a(P.j_2.a, keys), requester));
        t.Q_2 rowScope = new t.Q_2() { };

        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            t.i_2.startLayout((D.u_2) composer, boxModifier, t.i_2.d(P.b_2.l));
            new PolicyRowContent(choice.h() == 1, 0L, title.getValue(), "Every night", "21:00 - 07:00")
                    .g(rowScope, Boolean.FALSE, composer, 0);
            t.i_2.endLayout((D.u_2) composer);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText("Bedtime"));
        assertNotNull(view.dump(), view.findByText("21:00 - 07:00"));
        assertNotNull(view.dump(), view.findByText("Every night"));

        // A new title in the state the row is built from: the row recomposes with it.
        title.setValue("School night");
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText("School night"));
        assertNull(view.dump(), view.findByText("Bedtime"));

        // D-pad right on the focused box: the handler picks choice 1, the row turns selected and
        // keeps only its title.
        assertTrue(requester.requestFocus());
        ShadowLooper.idleMainLooper();
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, choice.h());
        assertNotNull(view.dump(), view.findByText("School night"));
        assertNull(view.dump(), view.findByText("21:00 - 07:00"));
        assertNull(view.dump(), view.findByText("Every night"));

        // D-pad left: choice 0 again, the detail line and subtitle come back.
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        ShadowLooper.idleMainLooper();
        assertEquals(0, choice.h());
        assertNotNull(view.dump(), view.findByText("21:00 - 07:00"));
        assertNotNull(view.dump(), view.findByText("Every night"));
    }
}
