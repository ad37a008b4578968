/*
 * Two actions over four shared states. Variant 0 steps back: if visible is on, it clears target
 * and hides. Otherwise, if selected is on, it marks refreshing. Every other variant recomputes the
 * global AppRuntime.blocked flag from all four states.
 */
package app.ui;

import android.os.Handler;
import androidx.compose.runtime.MutableState;
import app.policy.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int variant;
    /**
     * Parameter names differ from the fields they fill: localeTag goes to target, error to
     * selected, and loading to refreshing.
     */
    public StateResetAction(MutableState visible, MutableState localeTag, MutableState error, MutableState loading, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.target = localeTag;
        this.selected = error;
        this.refreshing = loading;
    }
    public final MutableState visible;
    public final MutableState target;
    public final MutableState selected;
    public final MutableState refreshing;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                Handler handler = AppRuntime.mainHandler;
                // busy while any of the tracked states is active
                AppRuntime.blocked = (Boolean) this.visible.getValue() || this.target.getValue() != null || (Boolean) this.selected.getValue()
                        || (Boolean) this.refreshing.getValue();
                return Unit.INSTANCE;
            }
            case 0: {
                MutableState visible = this.visible;
                MutableState target = this.target;
                MutableState selected = this.selected;
                MutableState refreshing = this.refreshing;
                // Only one step happens per call. When visible is true, refreshing is never
                // touched, and when both visible and selected are false nothing changes.
                if ((Boolean) visible.getValue()) {
                    target.setValue(null);
                    visible.setValue(Boolean.FALSE);
                } else {
                    if ((Boolean) selected.getValue()) {
                        refreshing.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
