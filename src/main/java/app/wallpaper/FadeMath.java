/*
 * The fade readings of ImageFadeBlock (read from it: an alpha from two readings and a fraction, and
 * whether its image is still one of the two the screen shows). alphaFor is the opacity between the
 * two readings at fraction, kept in 0..1; matches is true while image is what either reading gives.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function0;

public final class FadeMath {
    private FadeMath() {
    }

    public static float alphaFor(Function0 from, float fraction, Function0 to) {
        float start = ((Number) from.invoke()).floatValue();
        float end = ((Number) to.invoke()).floatValue();
        return D3.j_2.R(start + (end - start) * fraction, 0.0f, 1.0f);
    }

    public static boolean matches(W.h_2 image, Function0 first, Function0 second) {
        return image != null && (image == first.invoke() || image == second.invoke());
    }
}
