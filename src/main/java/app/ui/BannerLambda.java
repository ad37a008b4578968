/*
 * Captures the arguments of DetailComponents.StatusCard and replays them when invoked with a
 * composer. The incoming int is unboxed but ignored.
 */
package app.ui;

import app.policy3.PolicyUiState;

public final class BannerLambda implements u3.e_2 {
    public final boolean flagA;
    public final int flagB;
    public final int flagC;
    public final boolean flagD;
    public final String label;
    public final PolicyUiState pinInfo;
    public final int changed;

    public BannerLambda(PolicyUiState policyUiState, String label, boolean flagA, int flagB, int flagC, boolean flagD, int changed) {
        this.pinInfo = policyUiState;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.changed = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        D.u_2 composer = (D.u_2) p1;
        ((Integer) p2).intValue();
        // changed gets bit 0 set before D.b_2.F, so 0 becomes 1. The other flags pass through in
        // the order they were captured.
        DetailComponents.StatusCard(this.pinInfo, this.label, this.flagA, this.flagB, this.flagC, this.flagD, composer, D.b_2.F(this.changed | 1));
        return f3.n_2.a;
    }
}
