/*
 * The notice of an armed reset (PolicyNotice.Pending): InitQuizAction's first press shows it, its
 * second press while it is shown resets the local rules engine's mode and selects the rest row.
 */
package app.ui;

public final class StateIdle implements PolicyNotice {
    public static final StateIdle INSTANCE = new StateIdle();

    private StateIdle() {
    }

    @Override
    public String toString() {
        return "StateIdle";
    }
}
