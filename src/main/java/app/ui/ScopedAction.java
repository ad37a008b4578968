/*
 * Runs one of two deferred actions chosen by kind: kind 0 passes a scope and three state holders
 * to DetailComponents.startVerification, while any other kind treats the fields as new Float
 * bounds, an m.B_2 target and m.A_2 parameters and updates the target.
 */
package app.ui;

public final class ScopedAction implements u3.a {
    public final int kind;
    public final Object first;
    public final D.Y0_2 target;
    public final Object second;
    public final Object holder;

    public ScopedAction(Object first, D.Y0_2 target, Object second, Object holder, int kind) {
        this.kind = kind;
        this.first = first;
        this.target = target;
        this.second = second;
        this.holder = holder;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                DetailComponents.startVerification((F3.B_2)this.first, (D.f0_2)this.target, (D.f0_2)this.second, (D.f0_2)this.holder);
                return f3.n_2.a;
            }
            default: {
                // For a non-zero kind the caller must pass Float, m.B_2, Float and m.A_2 in that
                // order; any other type throws ClassCastException.
                final Float n = (Float)this.first;
                final m.B_2 target = (m.B_2) (Object) this.target;
                final Float n2 = (Float)this.second;
                final m.A_2 animationParams = (m.A_2)this.holder;
                // Restart the animation only when the bounds actually changed
                if (!n.equals(target.h) || !n2.equals(target.i)) {
                    target.h = n;
                    target.i = n2;
                    target.k = new m.X_2(animationParams, m.d_2.j, n, n2, null);
                    target.o.b.setValue(Boolean.TRUE);
                    target.l = false;
                    target.m_3 = true;
                }
                return f3.n_2.a;
            }
        }
    }
}
