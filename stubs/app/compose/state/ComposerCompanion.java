/*
 * Stand-in for androidx.compose.runtime.Composer.Companion (R8's D.n_2) under the readable name
 * app.compose.state.ComposerCompanion: EMPTY / Empty / empty are Composer.Empty, the one marker
 * object D.n_2.a that an unwritten remembered slot holds.
 */
package app.compose.state;

public final class ComposerCompanion {
    public static final EmptySlot EMPTY = D.n_2.a;
    public static final EmptySlot Empty = D.n_2.a;
    public static final EmptySlot empty = D.n_2.a;

    private ComposerCompanion() {
    }
}
