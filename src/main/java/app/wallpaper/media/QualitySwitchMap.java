/*
 * The switch table the compiler makes for a "when" over Quality (AerialFilmListener's step down
 * after decoder errors): entry 1 for DolbyVision, the case that steps down to Uhd; 0 for every
 * other quality, which steps down to Hd.
 */
package app.wallpaper.media;

public final class QualitySwitchMap {
    public static final int[] $SwitchMap$app$wallpaper$media$Quality = new int[Quality.values().length];

    static {
        $SwitchMap$app$wallpaper$media$Quality[Quality.DolbyVision.ordinal()] = 1;
    }

    private QualitySwitchMap() {
    }
}
