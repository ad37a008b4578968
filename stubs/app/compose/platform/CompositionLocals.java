/*
 * Stand-in for androidx.compose.ui.platform's composition locals under the readable name
 * app.compose.platform.CompositionLocals: forwards to AndroidCompositionLocals_androidKt
 * (LOCAL_DENSITY = LocalDensity).
 */
package app.compose.platform;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final D.Z0_2 LOCAL_DENSITY =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalDensity;

    public static final D.Z0_2 LOCAL_WINDOW_INFO =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalWindowInfo;
}
