/*
 * Runs one of two bodies against a HomeViewModel, depending on $allow. f builds a fresh copy
 * through i with the same view model, $allow and variant, runs l on it with f3.n_2.a, and returns
 * f3.n_2.a. Variant 0 starts a remote-mode update and refreshes the app list when allowed. Variant
 * 1 publishes the main control-center page as the unlock state when not allowed.
 */
package app.family;

import app.home.ControlCenterItem;
import app.home.HomeViewModel;
import app.home.Page;
import app.remote.RemoteModeUpdater;

public final class ViewModelLaunchLambda extends m3.i_2 implements u3.e_2 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    /**
     * Decides whether either body acts, with opposite meaning in the two variants.
     */
    public final boolean $allow;
    public final HomeViewModel $this_launchRefresh;

    public ViewModelLaunchLambda(boolean allow, HomeViewModel homeViewModel, k3.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.$allow = allow;
        this.$this_launchRefresh = homeViewModel;
    }

    /**
     * Both cases are identical and discard l's value, always returning f3.n_2.a.
     */
    @Override
    public final Object f(Object scope, Object completion) {
        switch (this.variant) {
            case 0: {
                ViewModelLaunchLambda lambda = (ViewModelLaunchLambda) i((F3.B_2) scope, (k3.c_2) completion);
                f3.n_2 unit = f3.n_2.a;
                lambda.l(unit);
                return unit;
            }
            default: {
                ViewModelLaunchLambda lambda = (ViewModelLaunchLambda) i((F3.B_2) scope, (k3.c_2) completion);
                f3.n_2 unit = f3.n_2.a;
                lambda.l(unit);
                return unit;
            }
        }
    }
    @Override
    public final Object l(Object result) {
        switch (this.variant) {
            case 0:
                app.policy3.Y_2.Y(result);
                // With $allow false, variant 0 does nothing beyond the Y call.
                if (this.$allow) {
                    HomeViewModel homeViewModel = this.$this_launchRefresh;
                    homeViewModel.getClass();
                    // Hands a RemoteModeUpdater of kind 2 for the same view model to F3.E_2.q
                    // before the app list is refreshed with false.
                    F3.E_2.q(androidx.lifecycle.J_2.h(homeViewModel), null, new
                            RemoteModeUpdater(homeViewModel, null, 2), 3);
                    homeViewModel.refreshApps(false);
                }
                return f3.n_2.a;
            default:
                app.policy3.Y_2.Y(result);
                // The test is inverted here: this body acts only when $allow is false, setting a
                // ControlCenterItem for Page.Main as the new unlock state.
                if (!this.$allow) {
                    ControlCenterItem unlockItem = new ControlCenterItem(Page.Main);
                    this.$this_launchRefresh.unlockState.setValue(unlockItem);
                }
                return f3.n_2.a;
        }
    }
    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        switch (this.variant) {
            case 0: {
                HomeViewModel homeViewModel = this.$this_launchRefresh;
                ViewModelLaunchLambda lambda = new ViewModelLaunchLambda(this.$allow, homeViewModel, continuation, 0);
                return lambda;
            }
            default: {
                HomeViewModel homeViewModel = this.$this_launchRefresh;
                // Any variant other than 0 becomes 1 in the copy.
                ViewModelLaunchLambda lambda = new ViewModelLaunchLambda(this.$allow, homeViewModel, continuation, 1);
                return lambda;
            }
        }
    }
}
