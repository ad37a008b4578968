/*
 * Stand-in for kotlinx.coroutines.flow.Flow under R8's name I3.d_2: a(collector, cont) = collect.
 * It extends the real Flow, so a flow the project writes is collected by the real library (collect is
 * bridged to a, with the library's collector and continuation seen through I3.e_2.of and k3.c_2.of).
 */
package I3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface d_2 extends kotlinx.coroutines.flow.Flow<Object> {
    Object a(e_2 collector, k3.c_2 continuation);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object collect(FlowCollector collector, Continuation continuation) {
        return a(e_2.of(collector), k3.c_2.of(continuation));
    }
}
