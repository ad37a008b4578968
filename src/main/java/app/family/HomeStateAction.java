/*
 * Bundles many small home-screen reactions into one no-argument callback. $id picks a branch that
 * mostly writes a new value into the view model's unlockState, sometimes after changing device or
 * settings flags. Every branch returns NoValue except the clock branch. Callers create one
 * instance per event with a fixed $id, so many instances can share the same HomeViewModel, and
 * each run acts on that model's current state. No branch reads the previous unlockState, so
 * running a branch again just rewrites the same value.
 */
package app.family;

import app.diagnostics.AppLogger;
import app.guard.GuardSync;
import app.home.ControlCenterItem;
import app.home.HomeViewModel;
import app.home.NoChannel;
import app.home.Page;
import app.home.SettingsSource;
import app.home.SourceWithPath;
import app.home.StreamSource;
import app.home.WebSource;
import app.lang.NoValue;
import app.policy.PolicyMode;
import app.policy3.EnforcementMode;
import app.policy3.PolicyUiState;
import app.settings.AppSettings;
import app.settings.DeviceState;
import app.util.ActionCallback;

public final class HomeStateAction implements ActionCallback {
    /**
     * Shared target of every branch. It supplies unlockState, the clock, and the refresh,
     * boot-target and unlock helpers.
     */
    public final HomeViewModel viewModel;
    /**
     * Branch selector fixed at construction. Any value not listed in run falls to the StreamSource
     * default.
     */
    public final int $id;

    @Override // app.util.ActionCallback
    public final Object run() {
        switch (this.$id) {
            case 12:
                // The only branch that returns a real value, the clock's current reading, instead
                // of NoValue.
                return this.viewModel.clock.now();
            case 7:
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 28:
                // The device is marked active before unlockState is cleared to NoChannel. Branch 6
                // is the counterpart that marks it inactive in the same order.
                DeviceState.setActive(true);
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                return NoValue.INSTANCE;
            case 16:
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 17:
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 21:
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 22:
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                return NoValue.INSTANCE;

            case 27:
                AppLogger.info("custom icons changed; reloading Home");
                this.viewModel.refreshPackageChanges();
                return NoValue.INSTANCE;
            case 6:
                DeviceState.setActive(false);
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                return NoValue.INSTANCE;
            case 15:
                // The bound flag is written only when it is currently false, so an already-bound
                // device is left as it is. Then, in order, the device is marked inactive,
                // unlockState is cleared, searching is switched on and the guard is started.
                if (!DeviceState.isBound()) {
                    DeviceState.setBound(true);
                }
                DeviceState.setActive(false);
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                this.viewModel.setSearching(true);
                GuardSync.refresh();
                return NoValue.INSTANCE;
            case 26:
                // Clears any custom icon and unbinds the device before returning the state to
                // WebSource. This reverses the binding that branch 15 sets up.
                AppSettings.setCustomIcon(null, false);
                DeviceState.setBound(false);
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 5:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.Inputs));
                return NoValue.INSTANCE;
            case 11:
                HomeViewModel.setBootTarget$default(this.viewModel, null, null, 3);
                return NoValue.INSTANCE;
            case 25:
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 24:
                AppSettings settings = AppSettings.INSTANCE;
                AppSettings.setAutoStart(false);
                this.viewModel.unlockState.setValue(WebSource.INSTANCE);
                return NoValue.INSTANCE;
            case 23:
                this.viewModel.unlockState.setValue(SourceWithPath.INSTANCE);
                return NoValue.INSTANCE;
            case 20:
                this.viewModel.unlockState.setValue(SettingsSource.INSTANCE);
                return NoValue.INSTANCE;
            case 8:
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                PolicyMode policy = PolicyMode.INSTANCE;
                // The policy store is reset only when its current guard state is PARENT_OVERRIDE.
                // In any other mode this branch just clears unlockState to NoChannel.
                if (((PolicyUiState) PolicyMode.state.getValue()).guardState == EnforcementMode.PARENT_OVERRIDE) {
                    PolicyMode.resetEnforcement();
                }
                return NoValue.INSTANCE;
            case 10:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.Update));
                return NoValue.INSTANCE;
            case 19:
                // Hands requestUnlock a new instance with $id 23, so whenever that callback is
                // run, unlockState becomes SourceWithPath.
                this.viewModel.requestUnlock(new HomeStateAction(this.viewModel, 23));
                return NoValue.INSTANCE;
            case 13:
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                return NoValue.INSTANCE;
            case 0:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.Main));
                return NoValue.INSTANCE;
            case 2:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.Main));
                return NoValue.INSTANCE;
            case 1:
                // Passes true to refreshApps and leaves unlockState unchanged.
                this.viewModel.refreshApps(true);
                return NoValue.INSTANCE;
            case 3:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.Main));
                return NoValue.INSTANCE;
            case 14:
                this.viewModel.unlockState.setValue(NoChannel.INSTANCE);
                return NoValue.INSTANCE;
            case 4:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.InputSettings));
                return NoValue.INSTANCE;
            case 9:
                this.viewModel.unlockState.setValue(new ControlCenterItem(Page.InputSettings));
                return NoValue.INSTANCE;
            case 18:
                // Uses the no-argument ControlCenterItem constructor instead of naming a Page,
                // unlike the other ControlCenterItem branches.
                this.viewModel.unlockState.setValue(new ControlCenterItem());
                return NoValue.INSTANCE;
            default:
                this.viewModel.unlockState.setValue(StreamSource.INSTANCE);
                return NoValue.INSTANCE;
        }
    }

    public HomeStateAction(HomeViewModel $viewModel, int $id) {
        this.$id = $id;
        this.viewModel = $viewModel;
    }
}
