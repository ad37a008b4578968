/*
 * Restart blocks of two DetailComponents composables (one R8 group): the remote-control QR panel
 * (TvFoundationUtils: modifier, the caller's changed bits with bit 0 set, defaults) and Placeholder
 * (its content lambda, changed bits with bit 0 set).
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public final class FailureUtils implements u3.e_2 {
    public final Object target;
    public final int changed;
    public final int defaults;
    public final int kind;

    /** TvFoundationUtils(changed, defaults, composer, modifier) again. */
    public FailureUtils(P.m_2 modifier, int changed, int defaults) {
        this.target = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = 1;
    }

    /** Placeholder(content, composer, changed) again; kind is 2. */
    public FailureUtils(ComposableLambda content, int changed, int kind) {
        this.target = content;
        this.changed = changed;
        this.defaults = 0;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        int flags = D.b_2.F(changed | 1);
        if (kind == 1) {
            DetailComponents.TvFoundationUtils(flags, defaults, (D.u_2) composer, (P.m_2) target);
        } else {
            DetailComponents.Placeholder((ComposableLambda) target, (D.u_2) composer, flags);
        }
        return f3.n_2.a;
    }
}
