/*
 * The lock overlay's bypass button (ComposeLambda kind 1, the Shield button shown while the
 * extra-minutes row is hidden): it hands the overlay's callback the action that shows that row,
 * so the callback (the parent's check) runs it once it lets the child have more time. Read from
 * that one caller; only kind 0 is built.
 */
package app.wallpaper;

import app.effects.StateSetterAction;

public final class StateChangeAction implements u3.a {
    public final u3.c_2 onAddMinutes;
    public final D.f0_2 hasMinutes;
    public final int kind;

    public StateChangeAction(u3.c_2 onAddMinutes, D.f0_2 hasMinutes, int kind) {
        this.onAddMinutes = onAddMinutes;
        this.hasMinutes = hasMinutes;
        this.kind = kind;
    }

    @Override
    public Object b() {
        // Kind 12 of StateSetterAction sets the state to true: the row of +15/+30/+60 appears.
        onAddMinutes.a(new StateSetterAction(hasMinutes, 12));
        return f3.n_2.a;
    }
}
