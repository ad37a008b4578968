/*
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl (ScopeUpdateScope) under R8's name
 * D.z0_2: endRestartGroup returns it and the caller stores in d (declared in its readable-named
 * supertype app.compose.state.ScopeInvalidator) the block (composer, changed) that
 * composes the group again. The stand-in recomposes whole compositions, so d is kept but a change
 * is handled by invalidate(), which schedules the composition.
 */
package D;

public class z0_2 extends app.compose.state.ScopeInvalidator implements androidx.compose.runtime.ScopeUpdateScope {
    private final u_2 composer;

    public z0_2(u_2 composer) {
        this.composer = composer;
    }

    /** RecomposeScope.invalidate: runs the composition again. */
    @Override
    public void invalidate() {
        E0_2.stateChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateScope(kotlin.jvm.functions.Function2<?, ?, ?> block) {
        kotlin.jvm.functions.Function2<Object, Object, Object> update = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        d = block instanceof u3.e_2 ? block : (u3.e_2) update::invoke;
    }
}
