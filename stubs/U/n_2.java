/*
 * Stand-in for androidx.compose.ui.focus.FocusProperties under R8's name U.n_2: the receiver of a
 * focusProperties block. e(canFocus) sets whether the next focus target can take focus; b(req)
 * names the requester focus moves to next (FocusProperties.next) from that target; left, right,
 * up and down name where the D-pad moves it (null: the focus owner's own choice).
 */
package U;

public final class n_2 implements app.focus.FocusSettings {
    public boolean canFocus = true;
    public androidx.compose.ui.focus.FocusRequester next;
    public androidx.compose.ui.focus.FocusRequester left;
    public androidx.compose.ui.focus.FocusRequester right;
    public androidx.compose.ui.focus.FocusRequester up;
    public androidx.compose.ui.focus.FocusRequester down;

    public void e(boolean canFocus) {
        this.canFocus = canFocus;
    }

    public void b(t_2 requester) {
        this.next = requester;
    }

    @Override
    public void setTarget(t_2 requester) {
        b(requester);
    }

    public void setLeft(androidx.compose.ui.focus.FocusRequester requester) {
        left = requester;
    }

    public void setRight(androidx.compose.ui.focus.FocusRequester requester) {
        right = requester;
    }

    public void setUp(androidx.compose.ui.focus.FocusRequester requester) {
        up = requester;
    }

    public void setDown(androidx.compose.ui.focus.FocusRequester requester) {
        down = requester;
    }

    public void setCanFocus(boolean canFocus) {
        e(canFocus);
    }

    public boolean getCanFocus() {
        return canFocus;
    }
}
