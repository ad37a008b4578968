/*
 * Puts a group of shared states into a fixed start configuration. It copies the int in state into
 * visible, sets target to LockMode.MANUAL_START, empties selected, clears refreshing to null, sets
 * reason to false and status to true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateInitializer implements Function0 {
    /**
     * Parameter names do not match the fields they fill: error goes to target, localeTag to
     * selected, selected to refreshing, flag to reason, and maxCount to status.
     */
    public StateInitializer(MutableState state, MutableState visible, MutableState error, MutableState localeTag, MutableState selected, MutableState flag, MutableState maxCount) {
        this.state = state;
        this.visible = visible;
        this.target = error;
        this.selected = localeTag;
        this.refreshing = selected;
        this.reason = flag;
        this.status = maxCount;
    }
    public final MutableState state;
    public final MutableState visible;
    public final MutableState target;
    public final MutableState selected;
    public final MutableState refreshing;
    public final MutableState reason;
    public final MutableState status;

    @Override
    public final Object invoke() {
        // state must hold a Number: a null throws NullPointerException and any other type throws
        // ClassCastException, before any state is written.
        int safeValue = ((Number) this.state.getValue()).intValue();
        this.visible.setValue(Integer.valueOf(safeValue));
        this.target.setValue(LockMode.MANUAL_START);
        this.selected.setValue("");
        this.refreshing.setValue(null);
        this.reason.setValue(Boolean.FALSE);
        this.status.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
