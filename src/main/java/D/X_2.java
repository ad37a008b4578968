/*
 * The app's focus-link block that R8 put in the runtime package as D.X_2 (the readable files call
 * it SlotState; DeviceRuleScreens.newSlotState makes it): a focusProperties block (Function1 on
 * U.n_2). Kind 1 links two side-by-side buttons: a is the requester focus moves to on the left,
 * b the one on the right (either may be null: no link that way). The dialog code gives the cancel
 * button (null, confirm) and the confirm button (cancel, null).
 */
package D;

public final class X_2 implements u3.c_2 {
    public final androidx.compose.ui.focus.FocusRequester a;
    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester b;

    public X_2(androidx.compose.ui.focus.FocusRequester a, int kind, androidx.compose.ui.focus.FocusRequester b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object a(Object receiver) {
        U.n_2 properties = (U.n_2) receiver;
        if (a != null) {
            properties.left = a;
        }
        if (b != null) {
            properties.right = b;
        }
        return kotlin.Unit.INSTANCE;
    }
}
