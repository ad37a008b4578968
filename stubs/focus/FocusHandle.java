/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester (R8's U.t_2) under the readable name
 * focus.FocusHandle: forwards to U.t_2 (a subclass, so it goes wherever a FocusRequester does).
 */
package focus;

public class FocusHandle extends U.t_2 {
}
