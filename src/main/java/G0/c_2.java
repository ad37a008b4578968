/*
 * The app's R8 lambda group G0.c_2 (action, trailing int that picks the body, focus requester).
 * Only kind 6 is constructed: the actions row of the one-button message dialog
 * (DialogContentBlock's default mode): a single primary button that takes the dialog's focus
 * requester and runs the action. No caller names its label, so it shows the platform's OK.
 */
package G0;

public final class c_2 implements u3.f_2 {
    private final kotlin.jvm.functions.Function0 action;
    private final int kind;
    private final U.t_2 focusRequester;

    public c_2(kotlin.jvm.functions.Function0 action, int kind, U.t_2 focusRequester) {
        this.action = action;
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        if (kind != 6) {
            throw new IllegalStateException("G0.c_2 kind " + kind);
        }
        t.Q_2 dialogActions = (t.Q_2) scope;
        D.u_2 composer = (D.u_2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.g(dialogActions) ? 4 : 2;
        }
        if (composer.T(changed & 1, (changed & 19) != 18)) {
            kotlin.jvm.functions.Function0 run = action;
            app.ui.DetailComponents.rowButton(dialogActions, q1.d_2.A(android.R.string.ok, composer), run::invoke,
                    focusRequester, true, false, null, null, composer, (changed & 14) | 0x6C00, 240);
        } else {
            composer.W();
        }
        return f3.n_2.a;
    }
}
