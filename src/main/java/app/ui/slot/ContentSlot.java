/*
 * App lambda group of composable row contents, kind picked by the int. Only kind 3 is built: the
 * family settings screen's last row (FamilyBindingContent branch 3), one button with the settings
 * label that opens the settings (onOpenSettings).
 */
package app.ui.slot;

import app.functions.ActionCallback;
import app.ui.resources.StringResources;
import app.wallpaper.SettingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    private final int kind;
    private final ActionCallback onClick;

    public ContentSlot(int kind, ActionCallback onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 3) {
            throw new IllegalStateException("ContentSlot kind " + kind);
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        SettingItems.TextButton(StringResources.stringResource(app.orchard.tv.R.string.settings_open, composer), false,
                null, onClick::invoke, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
