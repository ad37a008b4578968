/*
 * Readable alias of the theme's composition locals (ThemeLocals): AppLocals.LocalEasyMode is
 * ThemeLocals' field.
 */
package app.theme;

public final class AppLocals extends ThemeLocals {
    private AppLocals() {
    }
}
