/*
 * Stand-in for androidx.lifecycle.Lifecycle.Event under R8's name androidx.lifecycle.n_2: the same
 * constants in the same order, so ordinals match; of/event convert to and from the real enum.
 */
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static n_2 of(Lifecycle.Event event) {
        return values()[event.ordinal()];
    }

    public Lifecycle.Event event() {
        return Lifecycle.Event.values()[ordinal()];
    }
}
