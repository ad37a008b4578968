/*
 * App lambda group of composable row contents, kind picked by the int. Only kind 2 is built: the
 * family settings screen's device-share row (FamilyBindingContent branch 3), one button, labelled
 * with this device's title from the context's resources, that opens the device share
 * (onOpenDeviceShare).
 */
package app.family;

import android.content.Context;
import app.functions.ActionCallback;
import app.wallpaper.SettingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairClickAction implements Function2 {
    private final Context context;
    private final int kind;
    private final ActionCallback onClick;

    public PairClickAction(Context context, int kind, ActionCallback onClick) {
        this.context = context;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new IllegalStateException("PairClickAction kind " + kind);
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        SettingItems.TextButton(context.getString(app.orchard.tv.R.string.device_detail_title), false, null,
                onClick::invoke, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
