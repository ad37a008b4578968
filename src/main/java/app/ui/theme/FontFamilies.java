/*
 * The app's two font families: primary for the screens' text and secondary for display text, each a
 * font file in assets/fonts (TypefacePreloader warms both at regular and bold weight).
 */
package app.ui.theme;

import app.ui.font.FontFamily;

public final class FontFamilies {
    public static final FontFamily primary = new FontFamily("fonts/primary.ttf");
    public static final FontFamily secondary = new FontFamily("fonts/secondary.ttf");

    private FontFamilies() {
    }
}
