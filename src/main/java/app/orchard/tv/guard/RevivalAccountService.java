/*
 * The bound service of the revival account's authenticator: the account framework binds it, which
 * starts the app's process. The authenticator (B2.F_2) is built once, on the first bind
 * (ResultSupplier kind 5).
 */
package app.orchard.tv.guard;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.effects.ResultSupplier;

public final class RevivalAccountService extends Service {
    /** Read by ResultSupplier kind 5 before it builds the authenticator; never written. */
    public static int i;

    private final f3.k_2 authenticator = new f3.k_2(new ResultSupplier(5, this));

    @Override
    public IBinder onBind(Intent intent) {
        return ((B2.F_2) authenticator.getValue()).getIBinder();
    }
}
