/*
 * The theme's composition locals, read by the screens with composer.consume(...): whether the
 * theme is dark (the palette is, so true), high contrast, reduced motion, skipping the quiz result
 * video, and the quiz's easy mode. Nothing in the program provides them yet, so screens read these
 * defaults. Theme and AppLocals are the same holder under other names; Kotlin reads
 * LocalReducedMotion (Locals.kt).
 */
package app.theme;

public class ThemeLocals {
    public static final D.Z0_2<Boolean> DarkThemeLocal = local(true);
    public static final D.Z0_2<Boolean> HighContrastLocal = local(false);
    public static final D.Z0_2<Boolean> LOCAL_REDUCE_MOTION = local(false);
    public static final D.Z0_2<Boolean> localSkipVideo = local(false);
    public static final D.Z0_2<Boolean> LocalEasyMode = local(false);

    protected ThemeLocals() {
    }

    private static D.Z0_2<Boolean> local(boolean initial) {
        Boolean value = Boolean.valueOf(initial);
        return new D.Z0_2<>(() -> value);
    }
}
