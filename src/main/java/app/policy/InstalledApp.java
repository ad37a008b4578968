/*
 * Value for one listed app: package name, label, a long stamp and an optional W.h_2 icon.
 * Equality, hashing and printing cover all four fields.
 */
package app.policy;

public final class InstalledApp {
    /**
     * May be null, in which case hashCode contributes 0. Because equals includes the icon, a copy
     * of an entry with an icon attached is no longer equal to the original.
     */
    public final W.h_2 icon;
    public final String label;
    public final String packageName;
    public final long stamp;

    public InstalledApp(String packageName, String label, long stamp, W.h_2 icon) {
        v3.j_2.e("packageName", packageName);
        v3.j_2.e("label", label);
        this.packageName = packageName;
        this.label = label;
        this.stamp = stamp;
        this.icon = icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledApp)) {
            return false;
        }
        InstalledApp installedApp = (InstalledApp) obj;
        return v3.j_2.a(this.packageName, installedApp.packageName) && v3.j_2.a(this.label, installedApp.label) && this.stamp == installedApp.stamp && v3.j_2.a(this.icon, installedApp.icon);
    }

    public int hashCode() {
        // Same 31-fold as the other value types here, with stamp folded to an int by XOR of its
        // two halves.
        int result = ((this.packageName.hashCode() * 31) + this.label.hashCode()) * 31;
        long stamp = this.stamp;
        W.h_2 icon = this.icon;
        return ((result + (int) (stamp ^ (stamp >>> 32))) * 31) + (icon == null ? 0 : icon.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PolicyInstalledApp(packageName=");
        sb.append(this.packageName);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", stamp=");
        sb.append(this.stamp);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
