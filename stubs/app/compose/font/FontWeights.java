/*
 * Stand-in for a FontWeight constant under the readable holder app.compose.font.FontWeights:
 * display = the bold weight of the stand-in B0.w_2 (W700), the weight DetailComponents gives its
 * large display text.
 */
package app.compose.font;

public final class FontWeights {
    private FontWeights() {
    }

    public static final B0.w_2 display = B0.w_2.o;
}
