/*
 * Readable alias of androidx.compose.ui.text.font.FontFamily (app.ui.font.FontFamily): a family made
 * of one font file of the app (its path under assets), or the platform's default family when the
 * path is null. app.ui.font.FontResolver turns it into a Typeface.
 */
package app.ui.font;

public final class FontFamily {
    /** The family of the platform's default typeface. */
    public static final FontFamily Default = new FontFamily(null);

    public final String asset;

    public FontFamily(String asset) {
        this.asset = asset;
    }
}
