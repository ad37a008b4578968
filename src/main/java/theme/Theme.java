/*
 * Screen-wide measures for content drawn outside the home screen's own theme (the screensaver).
 * screenScale: how much to grow content laid out for a 960 dp wide TV screen so it fills this
 * display; a 1080p panel at density 2 is 960 dp wide and gets 1, a 4K panel at density 2 gets 2.
 */
package theme;

import android.util.DisplayMetrics;

public final class Theme {
    /** Width in dp the TV layouts are drawn for. */
    public static final float DESIGN_WIDTH_DP = 960f;

    private Theme() {
    }

    public static float screenScale(DisplayMetrics metrics) {
        float density = metrics.density > 0f ? metrics.density : 1f;
        // The longer side is the width on a TV in either orientation the panel reports.
        float widthDp = Math.max(metrics.widthPixels, metrics.heightPixels) / density;
        return widthDp > 0f ? widthDp / DESIGN_WIDTH_DP : 1f;
    }
}
