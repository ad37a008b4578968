/*
 * LauncherApps callback that turns every package event into AppInventoryReporter.scheduleSync with an
 * event-specific reason string and false. The package names, user handle and replacing flag are
 * ignored, so any install, update, removal or availability change triggers the same sync; the
 * reason string only tells the events apart.
 */
package app.policy;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

public final class PackageChangeCallback extends LauncherApps.Callback {
    @Override
    public final void onPackageAdded(String packageName, UserHandle userHandle) {
        K3.c_2 launchScope = AppInventoryReporter.scope;
        AppInventoryReporter.scheduleSync("package-added", false);
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle userHandle) {
        K3.c_2 launchScope = AppInventoryReporter.scope;
        AppInventoryReporter.scheduleSync("package-changed", false);
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle userHandle) {
        K3.c_2 launchScope = AppInventoryReporter.scope;
        AppInventoryReporter.scheduleSync("package-removed", false);
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
        K3.c_2 launchScope = AppInventoryReporter.scope;
        AppInventoryReporter.scheduleSync("packages-available", false);
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
        K3.c_2 launchScope = AppInventoryReporter.scope;
        AppInventoryReporter.scheduleSync("packages-unavailable", false);
    }
}
