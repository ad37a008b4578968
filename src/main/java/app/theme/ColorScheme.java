/*
 * What the screens call ColorScheme is a focus requester (Compose's FocusRequester, R8's U.t_2):
 * the screens keep one per focusable item and call ColorScheme.update / select to move focus to
 * it (a failure is caught by the callers). An alias subclass of U.t_2 so the declarations typed
 * ColorScheme hold one; update and select take any requester.
 */
package app.theme;

public class ColorScheme extends U.t_2 {
    /** requestFocus on the requester; false when it is not attached to a focus target. */
    public static boolean update(androidx.compose.ui.focus.FocusRequester requester) {
        return requester.requestFocus();
    }

    public static boolean select(androidx.compose.ui.focus.FocusRequester requester) {
        return requester.requestFocus();
    }
}
