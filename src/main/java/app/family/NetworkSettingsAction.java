/*
 * Runs one of three actions, chosen by kind, when b is called. Kind 0 hands a
 * ContextCallbackAction to the view model. Kind 1 hands it a new NetworkSettingsAction built with
 * the three-argument constructor, which sets kind 2, so the view model later runs the default
 * branch. That branch collects network settings intents, stores the remaining ones with a start
 * time in F2.IntentFallbacks, and passes one intent to the callback.
 */
package app.family;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class NetworkSettingsAction implements u3.a {
    public final int kind;
    public final Context context;
    public final app.home.HomeViewModel viewModel;
    public final u3.c_2 callback;

    public NetworkSettingsAction(Context context, app.home.HomeViewModel viewModel, u3.c_2 callback) {
        kind = 2;
        this.context = context;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        f3.n_2 unit = f3.n_2.a;
        u3.c_2 callback = this.callback;
        app.home.HomeViewModel viewModel = this.viewModel;
        Context context = this.context;
        switch (kind) {
            case 0:
                viewModel.runAction(new ContextCallbackAction(context, callback, 0));
                return unit;
            case 1:
                viewModel.runAction(new NetworkSettingsAction(context, viewModel, callback));
                return unit;
            default:
                {
                    boolean available = app.diagnostics.DeviceStateHelper.available;
                    // ethernet is true only when the current network status type is Ethernet, and
                    // it is passed on to networkSettingsIntents.
                    boolean ethernet = ((F2.NetworkStatus) viewModel.networkStatus.getValue()).type == F2.NetworkType.Ethernet;
                    v3.j_2.e("context", context);
                    // Settings intents to try in order; the ones after the first are kept as fallbacks
                    ArrayList intents = g3.o_2.A0(app.policy3.Y_2.C(new Intent[]{F2.IntentFactory.actionIntent(context, "StatusBar_to_netset"),
                            app.diagnostics.DeviceStateHelper.intentForUri(context, "Settings://com.xgimi.settings.net/wifi_misckey")}), app.diagnostics.DeviceStateHelper.networkSettingsIntents(context, ethernet));
                    List previous = F2.IntentFallbacks.remaining;
                    // remaining and startedAt are shared static state and are overwritten on every
                    // run, so a later run replaces an earlier run's fallbacks. uptimeMillis does
                    // not jump when the wall clock changes.
                    F2.IntentFallbacks.remaining = g3.o_2.m0(1, intents);
                    F2.IntentFallbacks.startedAt = SystemClock.uptimeMillis();
                    callback.a(g3.o_2.p0(intents));
                    return unit;
                }
        }
    }

    /**
     * kind is taken as given: 0 and 1 delegate to the view model, and any other value runs the
     * intent branch directly.
     */
    public NetworkSettingsAction(app.home.HomeViewModel viewModel, Context context, u3.c_2 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.callback = callback;
    }
}
