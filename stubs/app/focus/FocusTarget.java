/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester.Companion under the readable name
 * app.focus.FocusTarget: CANCEL is FocusRequester.Cancel, a requester no element holds, so a move
 * to it moves nothing.
 */
package app.focus;

public final class FocusTarget {
    public static final U.t_2 CANCEL = new U.t_2();

    private FocusTarget() {
    }
}
