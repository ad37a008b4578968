/*
 * Adapts an upstream flow. When a is called with a collector, the upstream is collected into a
 * MappingCollector wrapped around that collector, and kind picks which MappingCollector variant is
 * used. The upstream's return value is passed back only when it is l3.a.COROUTINE_SUSPENDED, so
 * suspension reaches the caller; otherwise f3.n_2.a is returned.
 */
package app.policy;

public final class FlowWrapper implements I3.d_2 {
    public final int kind;
    public final I3.d_2 upstream;

    public FlowWrapper(I3.t_2 stateFlow, int kind) {
        this.kind = kind;
        this.upstream = stateFlow;
    }

    public FlowWrapper(I3.t_2 stateFlow) {
        this.kind = 0;
        int color = PolicyBall.badgeColor;
        this.upstream = stateFlow;
    }

    @Override
    public final Object a(I3.e_2 flowCollector, k3.c_2 continuation) {
        Object collect;
        int kind = this.kind;
        Object unit = f3.n_2.a;
        Object coroutineSuspend = l3.a.COROUTINE_SUSPENDED;
        I3.d_2 stateProducer = this.upstream;
        switch (kind) {
            // Kind 0 uses the one-argument MappingCollector constructor, while kinds 1, 2 and 3
            // pass their own number.
            case 0:
                int color = PolicyBall.badgeColor;
                collect = stateProducer.a(I3.e_2.of(new MappingCollector(flowCollector)), continuation);
                if (collect == coroutineSuspend) {
                    return collect;
                }
                return unit;
            case 1:
                collect = stateProducer.a(I3.e_2.of(new MappingCollector(flowCollector, 1)), continuation);
                if (collect == coroutineSuspend) {
                    return collect;
                }
                return unit;
            case 2:
                collect = stateProducer.a(I3.e_2.of(new MappingCollector(flowCollector, 2)), continuation);
                if (collect == coroutineSuspend) {
                    return collect;
                }
                return unit;
            case 3:
                collect = stateProducer.a(I3.e_2.of(new MappingCollector(flowCollector, 3)), continuation);
                if (collect == coroutineSuspend) {
                    return collect;
                }
                return unit;
            // Every other kind, including 4 and negative values, passes variant 5.
            default:
                collect = stateProducer.a(I3.e_2.of(new MappingCollector(flowCollector, 5)), continuation);
                if (collect == coroutineSuspend) {
                    return collect;
                }
                return unit;
        }
    }
}
