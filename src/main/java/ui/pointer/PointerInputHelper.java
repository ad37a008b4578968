/*
 * The composable ComposeLambdaSet 16 and 17 compose (its composable singleton and its restart).
 * Nothing in the program builds those two kinds, and no other caller says what it shows, so it
 * composes an empty group: a place for its content once a caller shows what that is.
 */
package ui.pointer;

import androidx.compose.runtime.Composer;

public final class PointerInputHelper {
    private PointerInputHelper() {
    }

    public static void pointerInput(int changed, Composer composer) {
        composer.startReplaceGroup(-1517946352);
        composer.endGroup(false);
    }
}
