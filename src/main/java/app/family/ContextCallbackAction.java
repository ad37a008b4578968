/*
 * A settings menu action behind the parent PIN (HomeViewModel.runAction, NetworkSettingsAction
 * kind 0): kind 0 hands the system settings home screen to the callback, which opens it.
 */
package app.family;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class ContextCallbackAction implements u3.a {
    public final Context context;
    public final u3.c_2 callback;
    public final int kind;

    public ContextCallbackAction(Context context, u3.c_2 callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object b() {
        callback.a(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return f3.n_2.a;
    }
}
