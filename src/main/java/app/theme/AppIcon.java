/*
 * Readable alias of the icon composable (ShieldIcon: AppIcon.render is its Icon); AppIcon.Shield
 * names the shield icon (IconType.Shield).
 */
package app.theme;

public final class AppIcon extends ShieldIcon {
    public static final IconType Shield = IconType.Shield;

    private AppIcon() {
    }
}
