/*
 * Bundles eight values so they can be passed as a two-argument composable lambda. When invoked, it
 * forwards them to RangeUtils.controlCenterPanel (the control centre, which registers it as its
 * restart block) in field order.
 */
package app.family;

import app.home.HomeViewModel;
import app.home.Page;
import app.ranges.RangeUtils;

import java.time.LocalDateTime;

public final class UpdateScreenContent implements u3.e_2 {
    public final boolean visible;
    /**
     * Go by the types here: installState is a Page, updateInfo a HomeViewModel and lastChecked a
     * LocalDateTime.
     */
    public final Page installState;
    public final HomeViewModel updateInfo;
    public final LocalDateTime lastChecked;
    public final u3.c_2 onDismiss;
    public final u3.a onConfirm;
    public final boolean showBanner;
    public final boolean showProgress;

    public UpdateScreenContent(boolean visible, Page installState, HomeViewModel updateInfo, LocalDateTime lastChecked, u3.c_2 onDismiss, u3.a onConfirm, boolean showBanner, boolean showProgress, int mask) {
        this.visible = visible;
        this.installState = installState;
        this.updateInfo = updateInfo;
        this.lastChecked = lastChecked;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.showBanner = showBanner;
        this.showProgress = showProgress;
    }

    @Override
    public final Object f(Object $composer, Object item) {
        D.u_2 composer = (D.u_2) $composer;
        ((Integer) item).intValue();
        // The incoming flags are read but not used. D.b_2.F(1) supplies the changed value passed
        // on instead.
        int $changed = D.b_2.F(1);
        RangeUtils.controlCenterPanel(this.visible, this.installState, this.updateInfo, this.lastChecked, this.onDismiss, this.onConfirm, this.showBanner, this.showProgress, composer, $changed);
        return f3.n_2.a;
    }
}
