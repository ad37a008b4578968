/*
 * The composable StepAction's default kind composes (its restart; kind 0 is PinDots). Nothing in
 * the program builds that kind, and no caller says what the value shows, so, like
 * PointerInputHelper, it composes a group keyed by the value and nothing in it: a place for its
 * content once a caller shows what that is.
 */
package ui.pointer;

import androidx.compose.runtime.Composer;

public final class PointerHelpers {
    private PointerHelpers() {
    }

    public static void draw(int selected, Composer composer, int changed) {
        composer.startReplaceGroup(-1517946353);
        composer.endGroup(false);
    }
}
