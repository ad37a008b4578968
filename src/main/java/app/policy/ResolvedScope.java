/*
 * Wraps the allowed package set of a scope whose access mode is always APPS. equals compares only
 * the set, while hashCode and toString also include the fixed APPS constant, which is the same for
 * every instance.
 */
package app.policy;

import java.util.Set;

import app.policy3.AccessScope;

public final class ResolvedScope {
    public final Set allowedPackages;

    public ResolvedScope(Set set) {
        this.allowedPackages = set;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedScope)) {
            return false;
        }
        ResolvedScope resolvedScope = (ResolvedScope) other;
        return this.allowedPackages.equals(resolvedScope.allowedPackages);
    }

    public final int hashCode() {
        return this.allowedPackages.hashCode() + (AccessScope.APPS.hashCode() * 31);
    }

    public final String toString() {
        return "ResolvedScope(accessMode=" + AccessScope.APPS + ", allowedPackages=" + this.allowedPackages + ")";
    }
}
