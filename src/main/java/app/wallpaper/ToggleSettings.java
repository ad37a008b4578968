/*
 * Sizes of the home screen's panels (dp). ShadowBlur and ShadowSpread are the soft shadow the
 * panels cast (DrawLambdaSet 6): how far it blurs and how far it reaches past the panel's edge.
 * itemWidth and itemSpacing are one panel item and the gap to the next (ScaleLayerBlock shifts a
 * layer by whole item extents): about the home grid's tile width at its default of 6 columns on a
 * 960 dp screen, and its gap (LayoutMetrics, HomeActions.kt).
 * The rest is the panel items' behaviour: nudge is the edge bump of KeyEventHandler (EdgeNudge.kt),
 * currentValue reads a float state, overlayItem is the tile composable (OverlayContentLambda
 * restarts it), the older name and argument shape of TileKeyHandler.tile.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSettings {
    public static final float ShadowBlur = 24f;
    public static final float ShadowSpread = 6f;
    public static final float itemWidth = 118f;
    public static final float itemSpacing = 30f;

    private ToggleSettings() {
    }

    /** Bumps the three Animatables (scaleX, scaleY, offset) towards (dx, dy) and back, when enabled. */
    public static void nudge(boolean enabled, CoroutineScope scope, m.c_2 scaleX, m.c_2 scaleY, m.c_2 offset,
                             float dx, float dy) {
        if (enabled) {
            EdgeNudge.launchNudge(scope, scaleX, scaleY, offset, dx, dy);
        }
    }

    /** The float a progress state holds now. */
    public static float currentValue(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * One tile: alpha and onFocused are read as TileKeyHandler.tile reads them, onClick and
     * onLongClick get the tile's bounds.
     */
    public static void overlayItem(app.apps.AppEntry entry, float width, float height, U.t_2 focus, boolean homeIdle,
                                   boolean selected, Function0 alpha, Function0 onFocused, Function1 onClick,
                                   Function1 onLongClick, P.m_2 modifier, boolean rowEnd, boolean plain,
                                   boolean overBackdrop, Composer composer, int changed, int mask) {
        TileKeyHandler.tile(entry, width, height, focus, homeIdle, selected, alpha::invoke, onFocused::invoke,
                onClick::invoke, onLongClick::invoke, modifier, rowEnd, plain, overBackdrop, composer, changed, mask);
    }
}
