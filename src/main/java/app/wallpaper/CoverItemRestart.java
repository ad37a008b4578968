/*
 * Restart block of WallpaperSupport.CoverItem (tag 0: the hidden path's exit, 1: the common
 * one): composes the cover again with the arguments it was composed with.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import app.animation.core.AnimatedFloat;

public final class CoverItemRestart implements u3.e_2 {
    private final String source;
    private final boolean visible;
    private final AnimatedFloat cover;
    private final int changed;
    private final int tag;

    public CoverItemRestart(String source, boolean visible, AnimatedFloat cover, int changed, int tag) {
        this.source = source;
        this.visible = visible;
        this.cover = cover;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        WallpaperSupport.CoverItem(source, visible, cover, (Composer) composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
