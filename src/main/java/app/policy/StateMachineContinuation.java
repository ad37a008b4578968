/*
 * Resumes BlockStateMachine.run after a suspension. l stores the resumed value, sets the top bit
 * of label, and calls run with this continuation. It returns whatever run returns.
 */
package app.policy;

public final class StateMachineContinuation extends m3.c_2 {
    public int label;
    public Object result;
    public final MonitorTask stateMachine;

    public StateMachineContinuation(MonitorTask blockStateMachine, m3.c_2 continuation) {
        super(continuation);
        this.stateMachine = blockStateMachine;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.watchScreenBlock(this);
    }
}
