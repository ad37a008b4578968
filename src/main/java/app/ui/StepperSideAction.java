/*
 * Left key of a rule editor stepper row (DeviceRuleScreens.LockRuleField): while the row is being
 * edited it runs the decrease action (when the value may still shrink); otherwise it hands focus
 * back to the rail.
 */
package app.ui;

public final class StepperSideAction implements kotlin.jvm.functions.Function0<Object> {
    public final boolean editing;
    public final boolean allowed;
    public final kotlin.jvm.functions.Function0 editAction;
    public final kotlin.jvm.functions.Function0 otherAction;

    public StepperSideAction(boolean editing, boolean allowed, kotlin.jvm.functions.Function0 editAction,
            kotlin.jvm.functions.Function0 otherAction) {
        this.editing = editing;
        this.allowed = allowed;
        this.editAction = editAction;
        this.otherAction = otherAction;
    }

    @Override
    public Object invoke() {
        if (editing) {
            if (allowed && editAction != null) {
                editAction.invoke();
            }
        } else if (otherAction != null) {
            otherAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
