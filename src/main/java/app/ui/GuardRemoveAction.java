/*
 * Implements a two-step removal: the callback builds a key from its boolean flag and index and
 * compares it with the key held in weekdayState. A match runs clearSlot and then
 * PolicyParentCenterKt.removeRuleAt with the same flag and index. A mismatch runs clearSlot, stores the
 * new key as pending, and puts the handle returned by launching a ContinuationTask in scope into
 * confirmState. weekdayState and confirmState thus carry the pending key and its task between
 * successive calls.
 */
package app.ui;

import app.guard.ContinuationTask;

import java.util.Map;

public final class GuardRemoveAction implements u3.e_2 {
    public final D.f0_2 weekdayState;
    public final D.f0_2 confirmState;
    public final D.f0_2 intervalState;
    public final D.f0_2 refreshState;
    public final F3.B_2 scope;
    public final D.f0_2 modeState;
    public final D.f0_2 timeState;
    public final D.f0_2 pageState;
    public final D.f0_2 trackState;
    public final D.f0_2 syncState;
    public final D.f0_2 retryState;
    public final D.f0_2 dayState;
    public final D.f0_2 tickState;
    public final D.f0_2 viewState;
    public final D.f0_2 stateCount;
    public final Map cache;
    public final U.t_2 preferences;

    /**
     * scope, preferences and cache come last in the parameter list though declared earlier among
     * the fields, so call sites must follow this parameter order.
     */
    public GuardRemoveAction(D.f0_2 weekdayState, D.f0_2 confirmState, D.f0_2 intervalState, D.f0_2 refreshState, D.f0_2 modeState, D.f0_2 timeState, D.f0_2 pageState, D.f0_2 trackState, D.f0_2 syncState, D.f0_2 retryState, D.f0_2 dayState, D.f0_2 tickState, D.f0_2 viewState, D.f0_2 stateCount, F3.B_2 scope, U.t_2 preferences, Map cache) {
        this.weekdayState = weekdayState;
        this.confirmState = confirmState;
        this.intervalState = intervalState;
        this.refreshState = refreshState;
        this.scope = scope;
        this.modeState = modeState;
        this.timeState = timeState;
        this.pageState = pageState;
        this.trackState = trackState;
        this.syncState = syncState;
        this.retryState = retryState;
        this.dayState = dayState;
        this.tickState = tickState;
        this.viewState = viewState;
        this.stateCount = stateCount;
        this.cache = cache;
        this.preferences = preferences;
    }

    @Override
    public final Object f(Object o, Object o8) {
        // Both arguments are unboxed, so a null Boolean or Integer throws NullPointerException.
        final boolean booleanValue = (Boolean)o;
        final int intValue = (Integer)o8;
        final StringBuilder sb = new StringBuilder();
        // true with index 3 gives wd-3-remove and false with 3 gives we-3-remove, so the same
        // index under the two flags never produces the same key.
        sb.append(booleanValue ? "wd" : "we");
        sb.append("-");
        sb.append(intValue);
        sb.append("-remove");
        final String string = sb.toString();
        // A second tap on the same pending key confirms the removal
        if (v3.j_2.a((String)this.weekdayState.getValue(), string)) {
            PolicyParentCenterKt.clearSlot(this.confirmState, this.weekdayState);
            PolicyParentCenterKt.removeRuleAt(this.intervalState, this.refreshState, this.scope, this.modeState, this.timeState, this.pageState, this.trackState, this.syncState, this.retryState, this.dayState, this.tickState, this.confirmState, this.weekdayState, this.viewState, this.stateCount, this.cache, this.preferences, booleanValue, intValue);
        }
        else {
            PolicyParentCenterKt.clearSlot(this.confirmState, this.weekdayState);
            this.weekdayState.setValue(string);
            // The ContinuationTask receives the key and weekdayState; the value returned by
            // F3.E_2.q is what the next clearSlot call gets in confirmState.
            this.confirmState.setValue(F3.E_2.q(this.scope, null, new ContinuationTask(string, this.weekdayState, null, 9), 3));
        }
        return f3.n_2.a;
    }
}
