/*
 * The LaunchedEffect of the lock overlay (ComposeLambda branch 1), keyed on which button row is
 * shown and on the overlay's enabled flag: while the overlay is enabled, focus goes to its first
 * button (the requester shared by the bypass and +15 buttons), so the remote lands on a button
 * whenever the row changes. Built as R8 suspend-lambda kind 5 (captures, continuation, kind); it
 * finishes without suspending.
 */
package app.family;

public final class KeyEventQueue implements u3.e_2 {
    public final boolean enabled;
    public final U.t_2 focusRequester;
    public final int kind;

    public KeyEventQueue(boolean enabled, U.t_2 focusRequester, Object continuation, int kind) {
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        if (enabled) {
            U.t_2.b(focusRequester);
        }
        return kotlin.Unit.INSTANCE;
    }
}
