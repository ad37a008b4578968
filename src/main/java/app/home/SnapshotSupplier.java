/*
 * Runs one of two actions for a HomeViewModel, chosen by index. Index 0 sets the unlock state to
 * StreamSource.INSTANCE and returns Unit. Any other index returns a result built from five current
 * values.
 */
package app.home;

import app.settings.AppSettings;
import app.settings.DeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnapshotSupplier implements Function0 {
    public final int index;
    public final HomeViewModel viewModel;

    public SnapshotSupplier(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        StreamSource streamSource = StreamSource.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                homeViewModel.unlockState.setValue(streamSource);
                return Unit.INSTANCE;
            default:
                // The fourth element is a Boolean comparison, so it reads true once a supplier
                // with index 0 has run.
                Object[] elements = {DeviceState.getEnabled(), DeviceState.isActive(), DeviceState.allowedApps(), v3.j_2.a(homeViewModel.getUnlockState(), streamSource), DeviceState.mode()};
                return g3.n_2.Y(elements);
        }
    }
}
