/*
 * Upload value for one app: display name, package name and an optional icon string. Equality,
 * hashing and printing cover all three.
 */
package app.policy;

public final class AppUpload {
    /**
     * Unlike the other two fields, this one is not passed to v3.j_2.e, and hashCode treats null
     * here as 0.
     */
    public final String appIcon;
    public final String appName;
    public final String packageName;

    public AppUpload(String appName, String packageName, String appIcon) {
        v3.j_2.e("appName", appName);
        v3.j_2.e("packageName", packageName);
        this.appName = appName;
        this.packageName = packageName;
        this.appIcon = appIcon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpload)) {
            return false;
        }
        AppUpload appUpload = (AppUpload) obj;
        return v3.j_2.a(this.appName, appUpload.appName) && v3.j_2.a(this.packageName, appUpload.packageName) && v3.j_2.a(this.appIcon, appUpload.appIcon);
    }

    public int hashCode() {
        // With hashes A for appName and P for packageName and a null icon, the result is (A * 31 +
        // P) * 31.
        int result = ((this.appName.hashCode() * 31) + this.packageName.hashCode()) * 31;
        String str = this.appIcon;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PolicyAppUpload(appName=");
        sb.append(this.appName);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", appIcon=");
        sb.append(this.appIcon);
        sb.append(')');
        return sb.toString();
    }
}
