/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester under R8's name U.t_2 (the class the
 * decompiled Java creates; its readable supertype androidx.compose.ui.focus.FocusRequester does
 * the work). b(req) = requestFocus$default (static).
 */
package U;

public class t_2 extends androidx.compose.ui.focus.FocusRequester {
    public static final t_2 Default = new t_2();

    public static boolean b(t_2 requester) {
        return requester.requestFocus();
    }
}
