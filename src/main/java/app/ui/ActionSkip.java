/*
 * One of the parent centre's panes (a WindowClass): the policy summary; DeviceRuleScreens.StatusPanel
 * highlights its read button while this pane is the current one.
 */
package app.ui;

public final class ActionSkip implements WindowClass {
    public static final ActionSkip INSTANCE = new ActionSkip();

    private ActionSkip() {
    }

    @Override
    public String toString() {
        return "ActionSkip";
    }
}
