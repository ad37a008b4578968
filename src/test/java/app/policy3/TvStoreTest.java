/*
 * TvStore keeps the policy values in MMKV: a value written before a restart is read back after the
 * store is set up again (the static state cleared as a new process would find it).
 */
package app.policy3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TvStoreTest {
    @Test
    public void valueWrittenThroughMmkvIsReadAfterReInit() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(TvStore.INSTANCE.init(context));
        assertNotNull(TvStore.mmkv);
        TvStore.encodeString("local_rules_v2", "{\"v\":2}");
        TvStore.encodeLong(1234L, "local_day_used_seconds");
        TvStore.flush();

        // A new process: nothing is set up yet.
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        assertTrue(TvStore.INSTANCE.init(context));
        assertEquals("{\"v\":2}", TvStore.decodeString("local_rules_v2", null));
        assertEquals(1234L, TvStore.decodeLong("local_day_used_seconds"));
    }
}
