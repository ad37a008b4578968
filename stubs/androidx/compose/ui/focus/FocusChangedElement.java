/*
 * Stand-in for androidx.compose.ui.focus.FocusChangedElement (onFocusChanged): the focus owner
 * calls v(state) with the state of the focus targets after it (or below its node) when that state
 * changes, and once when it first enters the composition.
 */
package androidx.compose.ui.focus;

public final class FocusChangedElement implements P.m_2.Element, U.e_2 {
    public final kotlin.jvm.functions.Function1<Object, ?> onFocusChanged;

    @SuppressWarnings("unchecked")
    public FocusChangedElement(kotlin.jvm.functions.Function1<?, ?> onFocusChanged) {
        this.onFocusChanged = (kotlin.jvm.functions.Function1<Object, ?>) onFocusChanged;
    }

    @Override
    public void v(U.w_2 state) {
        onFocusChanged.invoke(state);
    }
}
