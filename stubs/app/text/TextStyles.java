/*
 * Readable alias of androidx.compose.ui.text.TextStyleKt's resolveDefaults (app.text.TextStyles):
 * the style with its unset values filled in for a layout direction. The stand-in's TextStyle
 * (y0.K_2) carries its defaults already and no text direction, so the style comes back as it is.
 */
package app.text;

public final class TextStyles {
    private TextStyles() {
    }

    public static y0.K_2 resolveDefaults(y0.K_2 style, app.policy2.LayoutDirection direction) {
        return style;
    }
}
