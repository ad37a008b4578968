/*
 * Shared two-argument composable callback that re-invokes one of two composables with the values
 * it captured, chosen by selector. The four object slots are cast to the types that branch needs.
 * The first call argument is the composer and the second is ignored.
 */
package app.wallpaper;

import app.compose.state.ComposeHelpers;
import app.compose.state.UiComposer;
import app.wallpaper.media.PhotoEntry;
import core.UnitValue;
import app.frames.FrameSource;
import functions.ActionCallback;
import functions.TwoArgFunction;
import app.theme.IconType;
import java.time.LocalDateTime;
import theme.ThemeColors;

public final class DispatchingLambda implements TwoArgFunction {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final int changed;

    public DispatchingLambda(Object first, Object second, Object third, Object fourth, int flags, int changed, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        // Selector 0 draws a setting row and any other value draws a photo slide, so the slot
        // contents must match the selector or the casts throw ClassCastException.
        switch (selector) {
            case 0:
                String str = (String) this.first;
                IconType iconType = (IconType) this.second;
                ThemeColors colorScheme = (ThemeColors) this.third;
                ActionCallback actionCallback = (ActionCallback) this.fourth;
                UiComposer composer = (UiComposer) obj;
                // The low bit is ORed into the stored flags before forceUpdateFlags, and changed
                // is passed on unaltered; the photo slide branch does the same.
                DurationFormatter.settingRow(str, iconType, colorScheme, actionCallback, composer, ComposeHelpers.forceUpdateFlags(this.flags | 1), this.changed);
                break;
            default:
                LocalDateTime localDateTime = (LocalDateTime) this.first;
                FrameSource frames = (FrameSource) this.second;
                PhotoEntry item = (PhotoEntry) this.third;
                ToggleState entry = (ToggleState) this.fourth;
                UiComposer composer2 = (UiComposer) obj;
                AerialScreenKt.photoSlide(localDateTime, frames, item, entry, composer2, ComposeHelpers.forceUpdateFlags(this.flags | 1), this.changed);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
