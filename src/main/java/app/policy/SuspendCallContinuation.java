/*
 * Resumption frame for MappingCollector.process. It saves the resumed result, sets the top bit of
 * label and calls process again with null and itself, returning whatever process returns.
 */
package app.policy;

import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationBase;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public SuspendCallContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
