/*
 * One of the parent centre's panes (a WindowClass) that ResetStateAction opens when its flag is clear (ActionDialog otherwise).
 */
package app.ui;

public final class ActionStart implements ItemSelection {
    public static final ActionStart INSTANCE = new ActionStart();

    private ActionStart() {
    }

    @Override
    public String toString() {
        return "ActionStart";
    }
}
