/*
 * One of the parent centre's panes (a WindowClass): the remote rules retry step;
 * DeviceRuleScreens.RetryStep highlights its retry field while this pane is the current one.
 */
package app.ui;

public final class ActionBack implements WindowClass {
    public static final ActionBack INSTANCE = new ActionBack();

    private ActionBack() {
    }

    @Override
    public String toString() {
        return "ActionBack";
    }
}
