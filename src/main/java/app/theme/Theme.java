/*
 * Readable alias of the theme's composition locals (ThemeLocals): Theme.localSkipVideo,
 * Theme.HighContrastLocal and Theme.DarkThemeLocal are ThemeLocals' fields.
 */
package app.theme;

public final class Theme extends ThemeLocals {
    private Theme() {
    }
}
