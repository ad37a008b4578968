/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester (R8's U.t_2) under the readable name
 * app.focus.FocusHandle: forwards to U.t_2; request(handle) is U.t_2.b (requestFocus).
 */
package app.focus;

public class FocusHandle extends U.t_2 {
    public static boolean request(FocusHandle handle) {
        return U.t_2.b(handle);
    }
}
