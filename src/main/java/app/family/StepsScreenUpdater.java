/*
 * Restart block of WallpaperSupport.StepsScreen (kind 3): composes the video screensaver again
 * with the arguments it was composed with.
 */
package app.family;

import androidx.compose.runtime.Composer;
import app.frames.FrameSource;
import app.wallpaper.WallpaperSupport;
import kotlin.jvm.functions.Function0;

public final class StepsScreenUpdater implements u3.e_2 {
    private final FrameSource steps;
    private final boolean active;
    private final Function0 onUnavailable;
    private final int changed;
    private final int kind;

    public StepsScreenUpdater(FrameSource steps, boolean active, Function0 onUnavailable, int changed, int kind) {
        this.steps = steps;
        this.active = active;
        this.onUnavailable = onUnavailable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        WallpaperSupport.StepsScreen(steps, active, onUnavailable, (Composer) composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
