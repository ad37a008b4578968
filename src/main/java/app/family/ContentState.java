/*
 * Effect job that gives a screen its first focus (kind 8: the device detail's reload button; kind
 * 22: the guard PIN setup's keypad; kinds 9 and 10: DetailComponents' confirm dialog and action
 * panel): it asks the requester for the focus when the effect starts.
 */
package app.family;

public final class ContentState extends m3.i_2 implements u3.e_2, app.functions.SuspendBlock {
    public final androidx.compose.ui.focus.FocusRequester requester;
    public final int kind;

    public ContentState(androidx.compose.ui.focus.FocusRequester requester, k3.c_2 completion, int kind) {
        super(2, completion);
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        return new ContentState(requester, completion, kind);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((ContentState) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        app.policy3.ResultUtils.throwOnFailure(result);
        requester.requestFocus();
        return f3.n_2.a;
    }
}
