/*
 * Resumes GuardFlowCollector.c after a suspension. It stores the resumed value, sets label's top
 * bit and calls c with null and this continuation. c's return value is passed back unwrapped.
 */
package app.policy;

import app.effects.GuardFlowCollector;

public final class LockActionContinuation extends m3.c_2 {
    public int label;
    public Object result;
    public final GuardFlowCollector lockAction;

    public LockActionContinuation(GuardFlowCollector lockAction, k3.c_2 continuation) {
        super(continuation);
        this.lockAction = lockAction;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.lockAction.emit(null, this);
    }
}
