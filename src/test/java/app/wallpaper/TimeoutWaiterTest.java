/*
 * The two-minute wait of TimeoutWaiter: once two minutes have passed since the supplied start
 * time, waitTimeout answers true at once, reading the start time afresh.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutWaiterTest {
    @Test
    public void waitTimeoutIsDoneTwoMinutesAfterTheStart() throws Exception {
        AtomicInteger reads = new AtomicInteger();
        long start = SystemClock.uptimeMillis() - 120_000L;
        TimeoutWaiter waiter = new TimeoutWaiter(() -> {
            reads.incrementAndGet();
            return start;
        });
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> waiter.waitTimeout(continuation));
        assertTrue((Boolean) done);
        assertEquals(1, reads.get());
    }
}
