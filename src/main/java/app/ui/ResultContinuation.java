/*
 * Resumption point for MappingCollector.process. resume stores the value, sets the top bit of
 * label and calls process again with this object, returning whatever process returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationBase;
import app.policy.MappingCollector;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MappingCollector repository;

    public ResultContinuation(MappingCollector repo, Continuation cont) {
        super(cont);
        repository = repo;
    }

    @Override
    public final Object resume(Object res) {
        result = res;
        label |= 0x80000000;
        return repository.emit(null, this);
    }
}
