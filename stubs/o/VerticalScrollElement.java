/*
 * Stand-in for the element Modifier.verticalScroll(state) puts in a chain (foundation's
 * ScrollingLayoutElement; R8's name not seen): it keeps the ScrollState (o.d0_2). Nothing is laid
 * out, so the position only moves when the code scrolls the state itself.
 */
package o;

public final class VerticalScrollElement implements P.m_2.Element {
    public final d0_2 state;

    public VerticalScrollElement(d0_2 state) {
        this.state = state;
    }

    /** Modifier.verticalScroll(state): modifier followed by the scroll element. */
    public static P.m_2 verticalScroll(P.m_2 modifier, d0_2 state) {
        return modifier.a(new VerticalScrollElement(state));
    }

    /** rememberScrollState(0): one ScrollState kept in the caller's slot. */
    public static d0_2 rememberScrollState(androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == D.n_2.a) {
            state = new d0_2(0);
            composer.updateRememberedValue(state);
        }
        return (d0_2) state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalScrollElement && ((VerticalScrollElement) other).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
