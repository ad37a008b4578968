/*
 * Runs PreviewRenderer.WallpaperPreview again with the twelve arguments it captured and the
 * composer it is invoked with. The second argument of invoke is ignored. The two captured ints are
 * not passed as they are: changed gets its lowest bit set before going through D.b_2.F, while
 * changed1 goes through D.b_2.F unchanged.
 */
package app.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WallpaperPreviewContent implements Function2 {
    public final W.h_2 backgroundImage;
    public final W.h_2 foregroundImage;
    public final boolean showBorder;
    public final boolean isLoading;
    public final V.c_2 bounds;
    public final Function0 onClick;
    public final float cornerRadius;
    public final Function0 titleState;
    public final Function0 subtitleState;
    public final Function0 iconState;
    public final Function0 badgeState;
    public final boolean isSelected;
    /**
     * Only bit 0 of this value is altered when it is forwarded; the rest passes through as
     * captured.
     */
    public final int changed;
    public final int changed1;

    public WallpaperPreviewContent(W.h_2 bitmap2, W.h_2 bitmap22, boolean z, boolean isLoading, V.c_2 bounds,
            Function0 onClick, float cornerRadius, Function0 titleState, Function0 subtitleState, Function0 iconState,
            Function0 badgeState, boolean isSelected, int changed, int changed1) {
        this.backgroundImage = bitmap2;
        this.foregroundImage = bitmap22;
        this.showBorder = z;
        this.isLoading = isLoading;
        this.bounds = bounds;
        this.onClick = onClick;
        this.cornerRadius = cornerRadius;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.isSelected = isSelected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed1;
        int F = D.b_2.F(this.changed | 1);
        PreviewRenderer.WallpaperPreview(this.backgroundImage, this.foregroundImage, this.showBorder, this.isLoading, this.bounds, this.onClick, this.cornerRadius, this.titleState, this.subtitleState, this.iconState, this.badgeState, this.isSelected, (D.u_2) obj, F, D.b_2.F(i));
        return Unit.INSTANCE;
    }
}
