/*
 * A notification listener whose only job is to be bound by the system: once the user allows it,
 * the system keeps it bound and binds it again after the process was killed or the TV booted.
 * Each connection checks that Home Guard is still in the accessibility settings and puts it back
 * when it was dropped (RevivalState.revive).
 */
package app.orchard.tv.guard;

import android.service.notification.NotificationListenerService;

import app.guard.RevivalState;

public final class RevivalListener extends NotificationListenerService {
    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        RevivalState.INSTANCE.revive(this, "the revival listener was bound");
    }
}
