/*
 * Sizes of the home screen's panels (dp). ShadowBlur and ShadowSpread are the soft shadow the
 * panels cast (DrawLambdaSet 6): how far it blurs and how far it reaches past the panel's edge.
 */
package app.wallpaper;

public final class ToggleSettings {
    public static final float ShadowBlur = 24f;
    public static final float ShadowSpread = 6f;

    private ToggleSettings() {
    }
}
