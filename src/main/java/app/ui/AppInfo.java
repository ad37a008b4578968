/*
 * A value record for one app, holding a package name, a label, an optional icon and an installed
 * flag. equals, hashCode and toString are all built from those four fields.
 */
package app.ui;

import app.quiz.catalog.NodeApplier;
import app.util.HashUtils;

public final class AppInfo implements AppPackageFilter {
    public final String packageName;
    public final String label;
    public final W.h_2 icon;
    public final boolean installed;

    public AppInfo(String packageName, String label, W.h_2 icon, boolean installed) {
        v3.j_2.e("packageName", packageName);
        v3.j_2.e("label", label);
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object is always equal to itself. Otherwise the other object must be an AppInfo whose
        // four fields all match.
        if (this != obj) {
            if (obj instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) obj;
                if (v3.j_2.a(this.packageName, appInfo.packageName) && v3.j_2.a(this.label, appInfo.label) && v3.j_2.a(this.icon, appInfo.icon) && this.installed == appInfo.installed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31. A null icon contributes 0, and installed adds 1231 for true
        // or 1237 for false, the same values Boolean.hashCode gives.
        int hash = HashUtils.hashStep(this.packageName.hashCode() * 31, 31, this.label);
        W.h_2 icon = this.icon;
        return ((hash + (icon == null ? 0 : icon.hashCode())) * 31) + (this.installed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output starts with "App(" rather than the class name, for example
        // App(packageName=..., installed=true).
        return NodeApplier.builderOf("App(packageName=", this.packageName, ", label=", this.label, ", icon=").append(this.icon).append(", installed=").append(this.installed).append(")").toString();
    }
}
