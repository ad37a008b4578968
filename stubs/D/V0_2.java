/*
 * Stand-in for the runtime's FlowCollector lambda group R8 named D.V0_2. Kind 1 is collectAsState's
 * collector: each value the flow emits becomes the value of the produceState scope (D.v0_2).
 */
package D;

public final class V0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    private final v0_2 scope;
    private final int kind;

    public V0_2(v0_2 scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (kind != 1) {
            throw new IllegalStateException("D.V0_2 kind " + kind);
        }
        scope.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
