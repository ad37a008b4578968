/*
 * Stand-in for the class-init holder the scrollable code reads (ScrollableDefaults) under a
 * readable name.
 */
package app.scroll;

public final class ScrollDefaults {
    public static final app.family.SharedConfig DEFAULT = new app.family.SharedConfig();

    private ScrollDefaults() {
    }
}
