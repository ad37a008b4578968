/*
 * Restart block of WallpaperSupport.AnimatedDialog (kind 0): composes the dialog again with the
 * arguments it was composed with.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SupportRestart implements u3.e_2 {
    private final boolean visible;
    private final Function0 onDismiss;
    private final int changed;
    private final int kind;

    public SupportRestart(boolean visible, Function0 onDismiss, int changed, int kind) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        WallpaperSupport.AnimatedDialog(visible, onDismiss, (Composer) composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
