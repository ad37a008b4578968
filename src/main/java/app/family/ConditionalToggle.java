/*
 * Right key of a rule editor stepper row (DeviceRuleScreens.LockRuleField, kind 1): while the row
 * is being edited and may still grow, runs the increase action; otherwise does nothing.
 */
package app.family;

public final class ConditionalToggle implements kotlin.jvm.functions.Function0<Object> {
    public final boolean editing;
    public final boolean allowed;
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ConditionalToggle(boolean editing, boolean allowed, kotlin.jvm.functions.Function0 action, int kind) {
        this.editing = editing;
        this.allowed = allowed;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (editing && allowed && action != null) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
