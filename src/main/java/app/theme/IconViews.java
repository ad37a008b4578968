/*
 * Readable alias of the icon composable (ShieldIcon: IconViews.icon is its Icon).
 */
package app.theme;

public final class IconViews extends ShieldIcon {
    private IconViews() {
    }
}
