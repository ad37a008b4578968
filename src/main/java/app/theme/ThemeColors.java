/*
 * Readable alias of the app's palette: ThemeColors.glassTint and the other names are AppColors'
 * fields (inherited statics), so there is one palette.
 */
package app.theme;

public final class ThemeColors extends AppColors {
    private ThemeColors() {
    }
}
