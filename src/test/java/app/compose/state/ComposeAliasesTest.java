/*
 * The readable alias names of the Compose stand-in (ComposeHelpers, ComposerCompanion / EmptySlot,
 * UiComposer, ReadableState, ScopeInvalidator, ComposableLambdas, the node keys, g0.KeyEvent) used
 * the way the decompiled screens use them: a counter composable written in that style is composed
 * in a ComposeView (its three-key effect runs once), a state write recomposes it, and a key press reaching the view goes through
 * its onKeyEvent handler and changes its state.
 */
package app.compose.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComposeAliasesTest {
    private MutableState count;
    private int passes;
    private int effects;

    /** A counter in the decompiled style: remembered state, a focusable node with a key handler and text. */
    private void counter(Composer outer, int changed) {
        UiComposer composer = (UiComposer) outer.startRestartGroup(-1510472);
        passes++;
        Object slot = composer.rememberedValue();
        EmptySlot empty = ComposerCompanion.EMPTY;
        if (slot == empty) {
            slot = ComposeHelpers.mutableStateOf(0);
            composer.updateRememberedValue(slot);
        }
        count = (MutableState) slot;
        // A three-key LaunchedEffect: it runs once and stays while its keys stay.
        ComposeHelpers.launchedEffect3(1, 2, 3, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> {
            effects++;
            return Unit.INSTANCE;
        }, composer);
        ReadableState shown = count;
        Function1<Object, Boolean> onKey = event -> {
            KeyEvent key = ((g0.KeyEvent) event).a;
            if (key.getKeyCode() != KeyEvent.KEYCODE_1) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_DOWN) {
                count.setValue((Integer) count.getValue() + 1);
            }
            return true;
        };
        P.m_2 modifier = androidx.compose.ui.focus.a.d(androidx.compose.ui.input.key.a.a(P.j_2.a, onKey));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(app.compose.node.ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.set(composer, app.foundation.IntrinsicSize.boxPolicy(P.e_2.TopStart),
                app.compose.node.ComposeNodeKeys.setMeasurePolicy);
        ComposeHelpers.update(composer, modifier, app.compose.node.ComposeNodeKeys.setModifier);
        ComposeHelpers.setNodeValue(composer, "count " + shown.getValue(), o0.D_2.SetText);
        composer.endNode();
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (u3.e_2) (c, ch) -> {
                counter((Composer) c, ComposeHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void composesRecomposesOnWriteAndTakesKeys() {
        // A pass posted by an earlier test in this JVM was dropped with its looper queue; one pass
        // now clears the stand-in's "pass scheduled" flag so this test's writes schedule again.
        D.E0_2.recomposeAll();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer composer = (Composer) c;
            app.compose.lambda.ComposableLambdas.composableLambda(77, (u3.e_2) (inner, flags) -> {
                counter((Composer) inner, 0);
                return Unit.INSTANCE;
            }, composer).f(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByText("count 0"));
        assertEquals(1, effects);

        int before = passes;
        count.setValue(5);
        ShadowLooper.idleMainLooper();
        assertTrue(passes > before);
        assertNotNull(view.dump(), view.findByText("count 5"));
        assertEquals(1, effects);

        // D-pad down focuses the counter's focus target; "1" then reaches its onKeyEvent handler.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1)));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));
        ShadowLooper.idleMainLooper();
        assertEquals(6, count.getValue());
        assertNotNull(view.dump(), view.findByText("count 6"));
    }
}
