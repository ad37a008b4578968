/*
 * The app's text styles (y0.K_2 = TextStyle) as the composables of app.ui and app.family read them;
 * sizes in sp (x3.a.w), in the palette's primary text colour. Several names are one style under
 * the name each screen uses (body = bodyStyle ...). app.theme.Typography and the callers of
 * app.ui.theme.Typography / K2.Typography read these same styles.
 */
package app.theme;

import y0.K_2;

public class AppTypography {
    public static final K_2 display = style(48, B0.w_2.o);
    public static final K_2 headline = style(30, B0.w_2.o);
    public static final K_2 title = style(22, B0.w_2.o);
    public static final K_2 subtitle = style(18, B0.w_2.k);
    public static final K_2 body = style(16, null);
    public static final K_2 label = style(15, B0.w_2.k);
    public static final K_2 caption = style(13, null);
    public static final K_2 button = style(16, B0.w_2.k);
    public static final K_2 keypad = style(24, B0.w_2.k);
    public static final K_2 highlight = style(20, B0.w_2.o);
    public static final K_2 rowTitle = style(17, B0.w_2.k);
    public static final K_2 clock = style(64, B0.w_2.k);
    public static final K_2 explanationStyle = style(15, null);
    public static final K_2 promptStyle = style(18, B0.w_2.k);

    public static final K_2 heading = headline, headingStyle = headline, titleStyle = title, labelLarge = subtitle;
    public static final K_2 bodyStyle = body, captionStyle = caption, icon = display;

    private static K_2 style(float sp, B0.w_2 weight) {
        return new K_2(AppColors.textPrimary, x3.a.w(sp), weight, null, 0L, 0, 0L);
    }

    /** Open to the readable alias of the same styles (Typography). */
    protected AppTypography() {
    }
}
