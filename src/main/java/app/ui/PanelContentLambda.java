/*
 * Adapts panelContent into a two-argument callable that a composer drives, with mode choosing
 * which panelContent entry point runs. Modes 0 and 1 first test the incoming int with composer.T
 * and call composer.W when that test fails. The default mode forwards straight to x.x_2.c with
 * D.b_2.F(7).
 */
package app.ui;

public final class PanelContentLambda implements u3.e_2 {
    public final int mode;
    public final L.d_2 panelContent;

    /**
     * This form always gives mode 2, which reaches the default branch.
     */
    public PanelContentLambda(L.d_2 panelContent, int ignored) {
        this.mode = 2;
        this.panelContent = panelContent;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                D.u_2 composer = (D.u_2) p1;
                int changed = ((Integer) p2).intValue();
                // The second argument is false only when the two low bits of changed equal 2. For
                // example, changed 2 or 6 gives false, while 0, 1 or 3 give true.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    this.panelContent.f(composer, 0);
                } else {
                    composer.W();
                }
                return f3.n_2.a;
            }
            case 1: {
                D.u_2 composer = (D.u_2) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    this.panelContent.e(androidx.compose.foundation.layout.b_2.a, composer, 0);
                } else {
                    composer.W();
                }
                return f3.n_2.a;
            }
            default:
                ((Integer) p2).getClass();
                x.x_2.c(this.panelContent, (D.u_2) p1, D.b_2.F(7));
                return f3.n_2.a;
        }
    }

    /**
     * Any mode other than 0 or 1 behaves like mode 2. The byte only separates this constructor's
     * signature from the other one.
     */
    public PanelContentLambda(L.d_2 panelContent, int mode, byte marker) {
        this.mode = mode;
        this.panelContent = panelContent;
    }
}
