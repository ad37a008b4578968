/*
 * Stand-in for androidx.compose.ui.platform's composition locals under the readable name
 * app.platform.CompositionLocals: forwards to AndroidCompositionLocals_androidKt (localDensity =
 * LocalDensity).
 */
package app.platform;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final D.Z0_2 localDensity = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalDensity;
}
