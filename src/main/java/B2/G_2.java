/*
 * The sync adapter behind RevivalSyncService (R8 name B2.G_2). A sync run is the system starting
 * the app's process; the run puts Home Guard back when it is wanted but missing from the settings.
 */
package B2;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import app.guard.RevivalState;

public final class G_2 extends AbstractThreadedSyncAdapter {
    public G_2(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
            SyncResult syncResult) {
        RevivalState.INSTANCE.revive(getContext(), "the sync adapter ran");
    }
}
