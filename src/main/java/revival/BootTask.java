/*
 * The boot receiver's work on its "AerialBoot" thread: handles the boot broadcast, then finishes
 * the broadcast kept open with goAsync, whatever happened, so the system is never left waiting.
 */
package revival;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import app.diagnostics.AppLogger;
import app.orchard.tv.guard.BootReceiver;

public final class BootTask implements u3.a {
    public final BootReceiver receiver;
    public final Context context;
    public final String action;
    public final BroadcastReceiver.PendingResult pending;
    /** Elapsed realtime at which the broadcast was received. */
    public final long receivedAt;

    public BootTask(BootReceiver receiver, Context context, String action, BroadcastReceiver.PendingResult pending,
            long receivedAt) {
        this.receiver = receiver;
        this.context = context;
        this.action = action;
        this.pending = pending;
        this.receivedAt = receivedAt;
    }

    @Override
    public Object b() {
        try {
            BootReceiver.handleBootAction(context, action);
            AppLogger.log("boot: " + action + " handled " + (SystemClock.elapsedRealtime() - receivedAt)
                    + " ms after it came");
        } catch (Throwable e) {
            Log.w("AerialGuard", "boot handling failed", e);
        } finally {
            if (pending != null) {
                pending.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
