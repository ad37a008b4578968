/*
 * Work a broadcast receiver hands to a thread of its own, chosen by kind, finishing the
 * broadcast it kept open with goAsync when done. Only kind 1 is built (SystemEventReceiver kind
 * 2, with ADB switched on): a computer on ADB is how the secure-settings grant arrives, so the
 * guard is put back into the accessibility settings if it is wanted and missing.
 */
package app.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ActionDialog implements Runnable {
    public final Context context;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pending;
    public final int kind;

    public ActionDialog(Context context, Intent intent, BroadcastReceiver.PendingResult pending, int kind) {
        this.context = context;
        this.intent = intent;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            RevivalState.INSTANCE.revive(context, "ADB is on (" + (intent != null ? intent.getAction() : "-") + ")");
        } catch (Throwable e) {
            Log.w("AerialGuard", "ADB work failed", e);
        } finally {
            if (pending != null) {
                pending.finish();
            }
        }
    }
}
