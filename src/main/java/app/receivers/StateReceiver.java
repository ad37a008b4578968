/*
 * A broadcast receiver that writes into a Compose state. Kind 3 (app.effects.ScopedLambdaAction
 * kind 4, the clock's receiver for time ticks, time and time-zone changes and the screen turning
 * on) stamps the state with the local time, so the clock that reads it shows the new minute.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import java.time.LocalDateTime;

public final class StateReceiver extends BroadcastReceiver {
    public final int kind;
    public final MutableState state;

    public StateReceiver(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        if (kind == 3) {
            state.setValue(LocalDateTime.now());
        }
    }
}
