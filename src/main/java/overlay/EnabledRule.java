/*
 * Broadcast receiver registered by the screensaver while it is dreaming (kind 0, the only one
 * built). When the screen goes off the dream ends, so its player and composition are released
 * instead of running on a dark panel.
 */
package overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.dreams.DreamService;

import app.diagnostics.AppLogger;

public final class EnabledRule extends BroadcastReceiver {
    public final int kind;
    public final DreamService dream;

    public EnabledRule(int kind, DreamService dream) {
        this.kind = kind;
        this.dream = dream;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AppLogger.log("dream: screen off; ending it");
            dream.finish();
        }
    }
}
