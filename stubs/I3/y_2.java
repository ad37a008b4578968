/*
 * Stand-in for R8's merged kotlinx.coroutines.flow holder I3.y_2 (FlowKt / StateFlowKt functions):
 *   b(value) = MutableStateFlow(value)
 *   e(flow)  = distinctUntilChanged(flow)
 * forwarding to the real library; e's result is seen as an I3.d_2.
 */
package I3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class y_2 {
    private y_2() {
    }

    public static H_2 b(Object value) {
        return new H_2(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d_2 e(Flow flow) {
        Flow<Object> distinct = FlowKt.distinctUntilChanged(flow);
        return (collector, continuation) -> distinct.collect(collector, k3.c_2.real(continuation));
    }
}
