/*
 * Stand-in for androidx.compose.ui.focus.FocusPropertiesElement (focusProperties): its block sets
 * the properties (U.n_2) of the focus targets after it in the chain.
 */
package androidx.compose.ui.focus;

public final class FocusPropertiesElement implements P.m_2.Element {
    public final kotlin.jvm.functions.Function1<Object, ?> scope;

    @SuppressWarnings("unchecked")
    public FocusPropertiesElement(kotlin.jvm.functions.Function1<?, ?> scope) {
        this.scope = (kotlin.jvm.functions.Function1<Object, ?>) scope;
    }

    /** Applies the block to properties. */
    public void apply(U.n_2 properties) {
        scope.invoke(properties);
    }
}
