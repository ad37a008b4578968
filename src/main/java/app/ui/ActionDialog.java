/*
 * One of the parent centre's panes (a WindowClass) that ResetStateAction opens when its flag is set (ActionStart otherwise).
 */
package app.ui;

public final class ActionDialog implements ItemSelection {
    public static final ActionDialog INSTANCE = new ActionDialog();

    private ActionDialog() {
    }

    @Override
    public String toString() {
        return "ActionDialog";
    }
}
