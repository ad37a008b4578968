/*
 * Shared sizes in dp (values chosen): base is the spacing unit the avatar layout scales from,
 * LINE_WIDTH the width of drawn rule lines.
 */
package app.theme;

public final class Dimens {
    public static final float base = 8.0f;
    public static final float LINE_WIDTH = 2.0f;

    private Dimens() {
    }
}
