/*
 * Stateless singleton that unwraps a W.v_2 color, fills its change group in 0x6 when empty, and
 * calls GuardBanner.GuardBannerBody with only the 0xE bits unless (n & 0x13) equals 0x12, in which
 * case W() runs instead.
 */
package app.ui;

public final class GuardBannerContent implements u3.f_2 {
    public static final GuardBannerContent INSTANCE = new GuardBannerContent();

    @Override
    public final Object e(Object p, Object p2, Object p3) {
        final long color = ((W.v_2)p).a;
        final D.u_2 composer = (D.u_2)p2;
        int n = ((Number)p3).intValue();
        if ((n & 0x6) == 0x0) {
            n |= (composer.f(color) ? 4 : 2);
        }
        if (composer.T(n & 0x1, (n & 0x13) != 0x12)) {
            GuardBanner.GuardBannerBody(color, composer, n & 0xE);
        }
        else {
            composer.W();
        }
        return f3.n_2.a;
    }
}
