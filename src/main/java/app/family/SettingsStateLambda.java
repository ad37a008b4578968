/*
 * Runs one of five bodies against a HomeViewModel, chosen by variant. f builds a fresh copy
 * through i with the same view model and variant and runs l on it with f3.n_2.a. f returns l's
 * value for variants 1 to 4 and f3.n_2.a for variant 0. Variant 0 refreshes the app list. The
 * others read guard and display state from the view model's app: 1, 2 and 4 through
 * HomeViewModel.readHealth (the status panel's checks), and 3 as an f3.g_2 pairing the backlight
 * reading with whether lens display is enabled.
 */
package app.family;

import app.device.DeviceHelper;
import app.guard.BrightnessState;
import app.home.HomeViewModel;

public final class SettingsStateLambda extends m3.i_2 implements u3.e_2 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    /**
     * Passed unchanged to every copy that i makes.
     */
    public final HomeViewModel viewModel;

    public SettingsStateLambda(HomeViewModel viewModel, k3.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        switch (this.variant) {
            case 0: {
                SettingsStateLambda lambda = (SettingsStateLambda) i((F3.B_2) scope, (k3.c_2) completion);
                f3.n_2 unit = f3.n_2.a;
                lambda.l(unit);
                return unit;
            }
            case 1:
                return ((SettingsStateLambda) i((F3.B_2) scope, (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 2:
                return ((SettingsStateLambda) i((F3.B_2) scope, (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 3:
                return ((SettingsStateLambda) i((F3.B_2) scope, (k3.c_2) completion)).
                        l(f3.n_2.a);

            default:
                return ((SettingsStateLambda) i((F3.B_2) scope, (k3.c_2) completion)).
                        l(f3.n_2.a);
        }
    }

    /**
     * obj is ignored; only the view model and the variant carry over to the copy.
     */
    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        switch (this.variant) {

            case 0: {
                HomeViewModel homeViewModel = this.viewModel;
                SettingsStateLambda lambda = new SettingsStateLambda(homeViewModel, continuation, 0);
                return lambda;
            }

            case 1: {
                HomeViewModel homeViewModel = this.viewModel;
                SettingsStateLambda stateLambda = new SettingsStateLambda(homeViewModel, continuation, 1);
                return stateLambda;
            }

            case 2: {
                HomeViewModel homeViewModel = this.viewModel;
                SettingsStateLambda stateLambda = new SettingsStateLambda(homeViewModel, continuation, 2);
                return stateLambda;
            }

            case 3: {
                HomeViewModel homeViewModel = this.viewModel;
                SettingsStateLambda stateLambda = new SettingsStateLambda(homeViewModel, continuation, 3);
                return stateLambda;
            }

            default: {
                HomeViewModel homeViewModel = this.viewModel;
                SettingsStateLambda stateLambda = new SettingsStateLambda(homeViewModel, continuation, 4);
                return stateLambda;
            }

        }
    }

    @Override
    public final Object l(Object result) {
        switch (this.variant) {
            case 0:
                app.policy3.Y_2.Y(result);
                // refreshApps(false) runs, and f3.n_2.a is returned regardless of what it returns.
                this.viewModel.refreshApps(false);
                return f3.n_2.a;
            case 1:
                app.policy3.Y_2.Y(result);
                // Variants 1, 2 and 4 run the same body, each returning readHealth for the
                // view model's app.
                return HomeViewModel.readHealth(this.viewModel.getApp());
            case 2:
                app.policy3.Y_2.Y(result);
                return HomeViewModel.readHealth(this.viewModel.getApp());
            case 3:
                app.policy3.Y_2.Y(result);

                // The backlight is read with true before the lens display check runs, and the two
                // values are paired in that order.
                return new f3.g_2(BrightnessState.read(this.viewModel.getApp(), true),
                        Boolean.valueOf(DeviceHelper.isLensDispEnabled()));
            default:
                app.policy3.Y_2.Y(result);
                return HomeViewModel.readHealth(this.viewModel.getApp());
        }
    }
}
