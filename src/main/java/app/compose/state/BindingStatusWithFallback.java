/*
 * Restart block of DetailComponents.BindingStatusRow (R8 kind 4, the only one built): composes the
 * row again with the same policy state and fallback content and the caller's changed bits with bit
 * 0 set.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambda;
import app.policy3.PolicyUiState;

public final class BindingStatusWithFallback implements u3.e_2 {
    public final int changed;
    public final int kind;
    public final PolicyUiState state;
    public final ComposableLambda fallback;

    public BindingStatusWithFallback(int changed, int kind, PolicyUiState state, ComposableLambda fallback) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.fallback = fallback;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        app.ui.DetailComponents.BindingStatusRow(state, fallback, (D.u_2) composer, D.b_2.F(changed | 1));
        return f3.n_2.a;
    }
}
