/*
 * Restart block of DeviceRuleScreens.RetryWithFocusRail (kind 2, the only one built): composes the
 * retry row again with the saved arguments.
 */
package app.family;

public final class RetryRailUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.ui.RetryState retryState;
    public final U.t_2 retryFocus;
    public final u3.a onRetry;
    public final u3.a onFocusRail;
    public final int changed;
    public final int kind;

    public RetryRailUpdate(app.ui.RetryState retryState, U.t_2 retryFocus, u3.a onRetry, u3.a onFocusRail,
            int changed, int kind) {
        this.retryState = retryState;
        this.retryFocus = retryFocus;
        this.onRetry = onRetry;
        this.onFocusRail = onFocusRail;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.RetryWithFocusRail(retryState, retryFocus, onRetry, onFocusRail, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
