/*
 * Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under R8's name I3.H_2, made by
 * I3.y_2.b(value). j(expect, update) is updateState: with expect null it sets the value, otherwise it
 * is compareAndSet. Every call goes to a real MutableStateFlow of the library (the real class is
 * final), and H_2 is itself a MutableStateFlow and an I3.d_2, so Kotlin code and the library collect it.
 * Readable alias: app.state.MutableStateFlowImpl (updateState = j).
 */
package I3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class H_2 implements MutableStateFlow<Object>, d_2, app.state.MutableStateFlowImpl {
    public final MutableStateFlow<Object> real;

    public H_2(Object initialValue) {
        this.real = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** updateState(expect, update): a null expect sets the value unconditionally. */
    public boolean j(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    /** j under its readable name (app.state.MutableStateFlowImpl). */
    @Override
    public boolean updateState(Object expect, Object update) {
        return j(expect, update);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        real.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return real.emit(value, k3.c_2.real(continuation));
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    public Object a(e_2 collector, k3.c_2 continuation) {
        return real.collect(collector, k3.c_2.real(continuation));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, k3.c_2.real(continuation));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
