/*
 * Restart block of WallpaperSupport.LauncherItem (the folder panel; tags 0 to 2 say which exit
 * made it): composes the panel again with the arguments it was composed with.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LauncherItemRestart implements u3.e_2 {
    private final String title;
    private final List entries;
    private final boolean visible;
    private final boolean active;
    private final String focusKey;
    private final float offsetX;
    private final float offsetY;
    private final float scale;
    private final int columns;
    private final Function2 onLaunch;
    private final Function2 onLongPress;
    private final Function0 onDismiss;
    private final int changed;
    private final int tag;

    public LauncherItemRestart(String title, List entries, boolean visible, boolean active, String focusKey, float offsetX,
            float offsetY, float scale, int columns, Function2 onLaunch, Function2 onLongPress, Function0 onDismiss,
            int changed, int tag) {
        this.title = title;
        this.entries = entries;
        this.visible = visible;
        this.active = active;
        this.focusKey = focusKey;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.columns = columns;
        this.onLaunch = onLaunch;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        WallpaperSupport.LauncherItem(title, entries, visible, active, focusKey, offsetX, offsetY, scale, columns, onLaunch,
                onLongPress, onDismiss, (Composer) composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
