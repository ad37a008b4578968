/*
 * Restart block of WallpaperSupport.VideoPlayer: composes the player again with the arguments
 * (and the caller's changed flags) it was composed with.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import app.core.ColorPair;
import app.frames.FrameSource;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class VideoPlayerRestart implements u3.e_2 {
    private final List playlist;
    private final ColorPair resumePoint;
    private final boolean aerialEnabled;
    private final boolean active;
    private final FrameSource steps;
    private final Function0 onUnavailable;
    private final int changed;

    public VideoPlayerRestart(List playlist, ColorPair resumePoint, boolean aerialEnabled, boolean active, FrameSource steps,
            Function0 onUnavailable, int changed) {
        this.playlist = playlist;
        this.resumePoint = resumePoint;
        this.aerialEnabled = aerialEnabled;
        this.active = active;
        this.steps = steps;
        this.onUnavailable = onUnavailable;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        WallpaperSupport.VideoPlayer(playlist, resumePoint, aerialEnabled, active, steps, onUnavailable, (Composer) composer,
                D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
