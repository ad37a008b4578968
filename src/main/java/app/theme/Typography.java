/*
 * Readable alias of the app's text styles: the screens that say Typography.body read
 * AppTypography's fields (inherited statics), so there is one set of styles.
 */
package app.theme;

public final class Typography extends AppTypography {
    private Typography() {
    }
}
