/*
 * Ties a broadcast receiver to a lifecycle and stamps updatedAtState with the current time. One
 * mapped event registers the receiver, sets the registered flag and stamps the time. Another only
 * stamps the time. A third unregisters the receiver, but only if the flag is set, and then clears
 * it.
 */
package app.wallpaper;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.compose.state.ObservableValue;
import androidx.core.content.ContextCompat;
import java.time.LocalDateTime;
import app.receivers.StateReceiver;

public final class ReceiverLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public final StateReceiver receiver;
    public final IntentFilter filter;
    public final v3.o_2 registered;
    public final ObservableValue updatedAtState;

    public ReceiverLifecycleObserver(Context context1_, StateReceiver receiver1_, IntentFilter filter_, v3.o_2 registered_, ObservableValue updatedAtState_) {
        this.context = context1_;
        this.receiver = receiver1_;
        this.filter = filter_;
        this.registered = registered_;
        this.updatedAtState = updatedAtState_;
    }

    @Override
    public final void onStateChanged(LifecycleOwner listener, Lifecycle.Event action_0_) {
        // Event ordinals go through a lookup table; events it maps to anything other than 1, 2 or
        // 3 do nothing.
        int action_0_0 = LifecycleSwitchMaps.lifecycleEvents[action_0_.ordinal()];
        switch (action_0_0) {
            case 1:
                ContextCompat.registerReceiver(this.context, this.receiver, this.filter, 4);
                this.registered.h = true;
                this.updatedAtState.setValue(LocalDateTime.now());
                return;
            case 2:
                this.updatedAtState.setValue(LocalDateTime.now());
                return;
            case 3:
                // Android's unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, so repeated or early unregister events are ignored.
                if (!this.registered.h) {
                    return;
                }
                break;
            default:
                return;
        }
        this.context.unregisterReceiver(this.receiver);
        // Clearing the flag lets the next register event add the receiver again and blocks a
        // second unregister.
        this.registered.h = false;
    }
}
