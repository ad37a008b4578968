/*
 * The scale from display pixels to the pixels the backdrop is baked at: 1 up to a 1920-pixel-wide
 * screen, less on larger ones, so a 4K panel gets a 1920x1080 bake that the system scales up (the
 * blur and frost hide the difference, and the bake stays small in memory).
 */
package app.system;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayScale {
    public static final int MAX_BAKE_WIDTH = 1920;

    private DisplayScale() {
    }

    public static float factor(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        return longer <= MAX_BAKE_WIDTH ? 1f : MAX_BAKE_WIDTH / (float) longer;
    }
}
