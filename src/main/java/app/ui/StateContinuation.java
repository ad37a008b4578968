/*
 * Continuation that lets QrCodeCache.loadCached resume after it suspends, by calling loadCached
 * again with itself.
 */
package app.ui;

public final class StateContinuation extends m3.c_2 {
    public String tag;
    public Object result;
    public int resumeState;
    public final QrCodeCache stateMachine;

    public StateContinuation(QrCodeCache stateMachine, m3.c_2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks that the coroutine is being resumed
        this.resumeState |= Integer.MIN_VALUE;
        return stateMachine.loadCached(null, null, this);
    }
}
