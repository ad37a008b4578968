/*
 * Stand-in for androidx.compose.ui.focus.FocusProperties (R8's U.n_2) under the readable name
 * app.focus.FocusSettings: the supertype of U.n_2; setCanFocus and setTarget (where focus moves
 * next, FocusProperties.next).
 */
package app.focus;

public interface FocusSettings {
    void setCanFocus(boolean canFocus);

    void setTarget(U.t_2 requester);
}
