/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester. Attached to a chain with
 * focusRequester(req) (androidx.compose.ui.focus.a.b); requestFocus gives focus to the first focus
 * target after it in that chain, or else to the first one below that node, through the focus owner
 * (U.m_2) of the composition holding it. The decompiled Java names it U.t_2, a subclass here
 * (Java has no type aliases); the code creates U.t_2 objects.
 */
package androidx.compose.ui.focus;

public class FocusRequester {
    /** requestFocus: true when a focus target took focus. */
    public boolean requestFocus() {
        for (D.E0_2 composition : D.E0_2.compositions()) {
            U.m_2 owner = U.m_2.of(composition.root());
            if (owner != null && owner.requestFocus(this)) {
                return true;
            }
        }
        return false;
    }

    /** freeFocus / captureFocus: the stand-in keeps no capture. */
    public boolean freeFocus() {
        return true;
    }

    public boolean captureFocus() {
        return true;
    }
}
