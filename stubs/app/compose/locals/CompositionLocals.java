/*
 * Stand-in for androidx.compose.ui.platform's composition locals under the readable name
 * app.compose.locals.CompositionLocals: forwards to AndroidCompositionLocals_androidKt
 * (LocalDensity, LocalLayoutDirection).
 */
package app.compose.locals;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final D.Z0_2 LocalDensity = AndroidCompositionLocals_androidKt.LocalDensity;
    public static final D.Z0_2 LocalLayoutDirection = AndroidCompositionLocals_androidKt.LocalLayoutDirection;
}
