/*
 * Stand-in for androidx.compose.ui.platform's composition locals under the readable name
 * app.locals.CompositionLocals: forwards to AndroidCompositionLocals_androidKt (density =
 * LocalDensity, layoutDirection = LocalLayoutDirection, fontResolver = LocalFontFamilyResolver).
 */
package app.locals;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final D.Z0_2 density = AndroidCompositionLocals_androidKt.LocalDensity;
    public static final D.Z0_2 layoutDirection = AndroidCompositionLocals_androidKt.LocalLayoutDirection;
    public static final D.Z0_2 fontResolver = AndroidCompositionLocals_androidKt.LocalFontFamilyResolver;
}
