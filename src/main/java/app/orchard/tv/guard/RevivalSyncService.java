/*
 * The bound service of the revival account's sync adapter: a sync run starts the app's process.
 * The adapter (B2.G_2, on the application context) is built once, on the first bind
 * (ResultSupplier kind 6).
 */
package app.orchard.tv.guard;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.effects.ResultSupplier;

public final class RevivalSyncService extends Service {
    /** Read by ResultSupplier kind 6 before it builds the adapter; never written. */
    public static int j;

    private final f3.k_2 adapter = new f3.k_2(new ResultSupplier(6, this));

    @Override
    public IBinder onBind(Intent intent) {
        return ((B2.G_2) adapter.getValue()).getSyncAdapterBinder();
    }
}
