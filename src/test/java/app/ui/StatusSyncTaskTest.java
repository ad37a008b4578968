/*
 * The lock screen's PIN check (StatusSyncTask, launched by DetailComponents.appendDigit at the
 * sixth digit) against the local PIN PolicyMode set up: a wrong PIN is counted and reported and
 * the typed PIN cleared; the right one lets the child through (the flag state).
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.compose.state.ComposeHelpers;
import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.TvStore;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusSyncTaskTest {
    @After
    public void newProcess() {
        LocalPolicy.INSTANCE.deactivate();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
    }

    @Test
    public void wrongPinIsCountedRightPinLetsThrough() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PolicyCloudInit.start(context);
        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2,
                Collections.singleton("com.example.video"), Collections.emptySet(), true, 30, false, 5, 30);
        assertNotNull(PolicyMode.completeSetup("246810", rules));

        MutableState busy = ComposeHelpers.mutableStateOf(Boolean.TRUE);
        MutableState error = ComposeHelpers.mutableStateOf(null);
        MutableState pin = ComposeHelpers.mutableStateOf("123456");
        MutableState enabled = ComposeHelpers.mutableStateOf(Boolean.TRUE);
        MutableState index = ComposeHelpers.mutableStateOf(0);
        MutableState count = ComposeHelpers.mutableStateOf(0);
        MutableState flag = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        ShortcutSource source = ShortcutSource.current();

        StatusSyncTask wrong = new StatusSyncTask(source, 0, "123456", busy, error, pin, enabled, index, count, null,
                null, null, flag, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, wrong);
        assertEquals(Boolean.FALSE, busy.getValue());
        assertEquals("", pin.getValue());
        assertEquals(1, count.getValue());
        assertEquals(1, index.getValue());
        assertEquals("WRONG", error.getValue());
        assertEquals(Boolean.FALSE, flag.getValue());

        busy.setValue(Boolean.TRUE);
        StatusSyncTask right = new StatusSyncTask(source, 1, "246810", busy, error, pin, enabled, index, count, null,
                null, null, flag, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, right);
        assertEquals(Boolean.TRUE, flag.getValue());
        assertNull(error.getValue());
        assertEquals(0, count.getValue());
        assertEquals(Boolean.TRUE, enabled.getValue());
        assertFalse((Boolean) busy.getValue());
    }
}
