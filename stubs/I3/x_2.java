/*
 * Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under R8's name I3.x_2: a view of the library's
 * MutableSharedFlow. The static k(flow, collector, cont) is SharedFlowImpl.collect$suspendImpl: it
 * collects any flow into the collector (a shared flow never completes, so it returns only by
 * suspension or cancellation).
 */
package I3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x_2 implements u_2 {
    public final MutableSharedFlow<Object> real;

    public x_2(MutableSharedFlow<?> real) {
        this.real = (MutableSharedFlow<Object>) real;
    }

    public static Object k(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, k3.c_2.real(continuation));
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
}
