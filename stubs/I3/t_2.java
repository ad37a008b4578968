/*
 * Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under R8's name I3.t_2 (asStateFlow()): a
 * read-only view of the MutableStateFlow h. Reading and collecting go to h. Like the real one it is a
 * fusible flow (J3.q).
 */
package I3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t_2 implements StateFlow<Object>, J3.q {
    public final H_2 h;

    public t_2(H_2 flow) {
        this.h = flow;
    }

    @Override
    public Object getValue() {
        return h.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return h.getReplayCache();
    }

    @Override
    public Object a(e_2 collector, k3.c_2 continuation) {
        return h.a(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return h.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return h.toString();
    }
}
