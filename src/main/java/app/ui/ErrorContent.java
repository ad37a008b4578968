/*
 * Restart block of DeviceRuleScreens.RetryStep: composes the retry step again with the saved
 * arguments.
 */
package app.ui;

public final class ErrorContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean retrying;
    public final Integer errorMessage;
    public final app.ui.WindowClass focusArea;
    public final U.t_2 retryFocus;
    public final u3.a onRetry;
    public final u3.a onFocusRail;
    public final int changed;

    public ErrorContent(boolean retrying, Integer errorMessage, app.ui.WindowClass focusArea, U.t_2 retryFocus,
            u3.a onRetry, u3.a onFocusRail, int changed) {
        this.retrying = retrying;
        this.errorMessage = errorMessage;
        this.focusArea = focusArea;
        this.retryFocus = retryFocus;
        this.onRetry = onRetry;
        this.onFocusRail = onFocusRail;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.RetryStep(retrying, errorMessage, focusArea, retryFocus, onRetry, onFocusRail, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
