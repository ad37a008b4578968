/*
 * The project's rememberSaveable2 (a Kotlin @Composable, ui/saveable/SaveableStateUtils.kt) composed
 * by the Compose stand-in inside a ComposeView: its value is made once and kept across passes, its
 * SideEffect registers it with the host's saveable-state registry, a new composition restores it
 * from what that registry saved, and new inputs make it again.
 */
package ui.saveable;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.platform.ComposeView;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RememberSaveableTest {
    private int made;
    private String shown;
    private String input = "a";

    /** Composes rememberSaveable2 under registry in a new view of activity. */
    private ComposeView show(Activity activity, M.e_2 registry) {
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function0<Unit>) () -> {
            ProvidedValue<?> provided = SaveableStateRegistryKt.LocalSaveableStateRegistry.provides(registry);
            ComposablesKt.CompositionLocalProvider(new ProvidedValue<?>[] {provided}, () -> {
                shown = (String) SaveableStateUtilsKt.<Object>rememberSaveable2(new Object[] {input},
                        SaveableStateUtilsKt.getDefaultSaver(), () -> "made " + (++made));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    @Test
    public void keepsSavesRestoresAndRemakes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        M.e_2 first = new M.e_2(null, value -> true);
        show(activity, first);
        assertEquals("made 1", shown);

        D.E0_2.recomposeAll();
        assertEquals("made 1", shown);

        Map<String, List<Object>> saved = first.performSave();
        assertEquals(1, saved.size());
        assertEquals(List.of("made 1"), saved.values().iterator().next());

        show(activity, new M.e_2(saved, value -> true));
        assertEquals("made 1", shown);
        assertEquals(1, made);

        input = "b";
        D.E0_2.recomposeAll();
        assertEquals("made 2", shown);
    }
}
