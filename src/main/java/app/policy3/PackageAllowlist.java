/*
 * PackageFilter that admits packages from a redeemed allowlist, built from one required set.
 */
package app.policy3;

import g3.x_2;
import java.util.Set;
import v3.j_2;

public final class PackageAllowlist implements PackageFilter {
    public final Set<String> allowedPackages;
    public final Set<String> redeemedAllowlist;

    public final boolean allValidApp;
    public final boolean enabled;
    public PackageAllowlist(Set<String> redeemedAllowlist) {
        j_2.e("redeemedAllowlist", redeemedAllowlist);
        Set emptyPackages = x_2.h;
        this.allowedPackages = emptyPackages;
        this.redeemedAllowlist = redeemedAllowlist;
        // If the set contains the literal entry all_valid_app, isAllowed accepts every package
        // name.
        this.allValidApp = redeemedAllowlist.contains("all_valid_app");
        this.enabled = true;
    }

    @Override
    public final boolean isAllowed(String packageName) {
        j_2.e("packageName", packageName);
        // Checks the wildcard flag first, then allowedPackages, then redeemedAllowlist. isActive
        // always reports true, because enabled is only ever set to true.
        return allValidApp || this.allowedPackages.contains(packageName) || this.redeemedAllowlist.contains(packageName);
    }

    @Override
    public final boolean isRestricted() {
        return enabled;
    }
}
