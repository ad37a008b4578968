/*
 * Stand-in for androidx.compose.ui.focus.FocusTargetNode under R8's name U.x_2: a place in a
 * modifier chain that can hold focus (focusTarget, focusable, clickable put one there). The node
 * is its own element. C0() = focusState (asked of the focus owner of its composition), D0() =
 * invalidateFocus (a no-op: the owner recomputes focus after every pass), E0(direction) =
 * requestFocus.
 */
package U;

public class x_2 extends P.l_2 implements P.m_2.Element {
    /** The state the owner last gave this target. */
    public w_2 state = w_2.Inactive;

    public w_2 C0() {
        return state;
    }

    public void D0() {
    }

    /** requestFocus(focusDirection) (7 = Enter): asks the focus owner of its composition to focus it. */
    public boolean E0(int direction) {
        m_2 owner = layoutNode == null ? null : m_2.of(layoutNode);
        return owner != null && owner.requestFocus(this);
    }

    public w_2 getFocusState() {
        return C0();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2;
    }

    @Override
    public int hashCode() {
        return 0x3F0C5;
    }
}
