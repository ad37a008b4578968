/*
 * Stand-in for kotlinx.coroutines.flow.FlowCollector under R8's name I3.e_2: c(value, cont) = emit.
 * It extends the real FlowCollector, so a collector the project writes is collected into by the real
 * library (emit is bridged to c, the library's continuation seen through k3.c_2.of); a library
 * collector is seen through e_2.of.
 */
package I3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector<Object> {
    Object c(Object value, k3.c_2 continuation);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object emit(Object value, Continuation continuation) {
        return c(value, k3.c_2.of(continuation));
    }

    /** The collector as decompiled code sees it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static e_2 of(FlowCollector collector) {
        if (collector == null || collector instanceof e_2) {
            return (e_2) collector;
        }
        FlowCollector<Object> real = collector;
        return (value, continuation) -> real.emit(value, k3.c_2.real(continuation));
    }
}
