/*
 * Replays GuardBanner.GuardBannerBody with the stored colour, passing changedMask with its lowest
 * bit set after conversion by D.b_2.F.
 */
package app.ui;

public final class SpacerComposable implements u3.e_2 {
    public final long color;
    public final int changedMask;

    public SpacerComposable(long color, int changedMask) {
        this.color = color;
        this.changedMask = changedMask;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = D.b_2.F(this.changedMask | 1);
        GuardBanner.GuardBannerBody(this.color, composer, changed);
        return f3.n_2.a;
    }
}
