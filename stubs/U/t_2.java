/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester under R8's name U.t_2. Attached to a chain
 * with focusRequester(req) (androidx.compose.ui.focus.a.b); requestFocus gives focus to the first
 * focus target after it in that chain, or else to the first one below that node, through the focus
 * owner (U.m_2) of the composition holding it. b(req) = requestFocus$default (static).
 */
package U;

public class t_2 {
    public static final t_2 Default = new t_2();

    /** requestFocus: true when a focus target took focus. */
    public boolean requestFocus() {
        for (D.E0_2 composition : D.E0_2.compositions()) {
            m_2 owner = m_2.of(composition.root());
            if (owner != null && owner.requestFocus(this)) {
                return true;
            }
        }
        return false;
    }

    public static boolean b(t_2 requester) {
        return requester.requestFocus();
    }

    /** freeFocus / captureFocus: the stand-in keeps no capture. */
    public boolean freeFocus() {
        return true;
    }

    public boolean captureFocus() {
        return true;
    }
}
