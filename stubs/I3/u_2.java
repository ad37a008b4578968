/*
 * Stand-in for kotlinx.coroutines.flow.SharedFlow under R8's name I3.u_2: a shared flow seen as an
 * I3.d_2 (collected through a); I3.x_2 is its implementation.
 */
package I3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public interface u_2 extends d_2, SharedFlow<Object> {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object collect(FlowCollector collector, Continuation continuation) {
        return d_2.super.collect(collector, continuation);
    }
}
