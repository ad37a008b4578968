/*
 * Stand-in for androidx.compose.ui.focus.FocusRequesterElement: the chain element that
 * focusRequester(req) adds; U.t_2.requestFocus finds it in the node tree.
 */
package androidx.compose.ui.focus;

public final class FocusRequesterElement implements P.m_2.Element {
    public final FocusRequester requester;

    public FocusRequesterElement(FocusRequester requester) {
        this.requester = requester;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusRequesterElement && ((FocusRequesterElement) other).requester == requester;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(requester);
    }
}
