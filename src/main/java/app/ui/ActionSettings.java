/*
 * One of the parent centre's panes (a WindowClass): the settings pane, the only one besides WindowClassExpanded that an unconfigured centre keeps (PolicyStateUpdater).
 */
package app.ui;

public final class ActionSettings implements ItemSelection {
    public static final ActionSettings INSTANCE = new ActionSettings();

    private ActionSettings() {
    }

    @Override
    public String toString() {
        return "ActionSettings";
    }
}
