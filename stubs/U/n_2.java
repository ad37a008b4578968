/*
 * Stand-in for androidx.compose.ui.focus.FocusProperties under R8's name U.n_2: the receiver of a
 * focusProperties block. e(canFocus) sets whether the next focus target can take focus; b(req)
 * names the requester focus moves to next (FocusProperties.next) from that target.
 */
package U;

public final class n_2 {
    public boolean canFocus = true;
    public t_2 next;

    public void e(boolean canFocus) {
        this.canFocus = canFocus;
    }

    public void b(t_2 requester) {
        this.next = requester;
    }

    public void setCanFocus(boolean canFocus) {
        e(canFocus);
    }

    public boolean getCanFocus() {
        return canFocus;
    }
}
