/*
 * Wraps the downstream collector before collecting from producer. Kind 0 uses a GuardFlowCollector
 * built with the Context argument. Any other kind builds an I3.i_2 from a fresh v3.o_2, the
 * collector and the TvTaskLambda argument. Both kinds pass COROUTINE_SUSPENDED through and
 * otherwise return f3.n_2.a.
 */
package app.policy;

import android.content.Context;

import app.effects.GuardFlowCollector;

public final class FlowCollectorWrapper implements I3.d_2 {
    public final int kind;
    public final I3.d_2 producer;
    public final Object argument;

    public FlowCollectorWrapper(J3.q flowSource, Object argument, int kind) {
        this.kind = kind;
        this.producer = flowSource;
        this.argument = argument;
    }

    @Override
    public final Object a(I3.e_2 flowCollector, k3.c_2 continuation) {
        switch (this.kind) {
            case 0:
                GuardFlowCollector guardFlowCollector = new GuardFlowCollector(flowCollector, 1, (Context) this.argument);
                Object objA = this.producer.a(I3.e_2.of(guardFlowCollector), continuation);
                return objA == l3.a.COROUTINE_SUSPENDED ? objA : f3.n_2.a;
            default:
                v3.o_2 tick = new v3.o_2();
                // Both argument and producer are cast according to kind. A kind that does not
                // match the argument's type fails with ClassCastException during collection, not
                // at construction.
                Object objA2 = ((J3.k_2) this.producer).a(new I3.i_2(tick, flowCollector, (TvTaskLambda) this.argument, 0), continuation);
                return objA2 == l3.a.COROUTINE_SUSPENDED ? objA2 : f3.n_2.a;
        }
    }
}
