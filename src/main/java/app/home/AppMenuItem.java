/*
 * An immutable value describing an app menu entry by key, viewport anchor and optional folder.
 * Equality and hashing cover all three fields, so two items built from the same data compare
 * equal.
 */
package app.home;

import V.c_2;

public final class AppMenuItem implements ChannelSource {
    public final c_2 anchor;
    public final c_2 getAnchor() {
        return this.anchor;
    }

    /**
     * May be null. hashCode maps null to 0, and equals compares it like the other two fields.
     */
    public final String inFolder;

    public final String key;
    public final String getKey() {
        return this.key;
    }

    public AppMenuItem(String key, c_2 anchor, String inFolder) {
        v3.j_2.e("key", key);
        this.key = key;
        this.anchor = anchor;
        this.inFolder = inFolder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppMenuItem)) {
            return false;
        }
        AppMenuItem appMenuItem = (AppMenuItem) other;
        if (!v3.j_2.a(this.key, appMenuItem.key) || !v3.j_2.a(this.anchor, appMenuItem.anchor)) {
            return false;
        }
        return v3.j_2.a(this.inFolder, appMenuItem.inFolder);
    }

    public int hashCode() {
        String str = this.key;
        // Combines the fields with the usual 31 multiplier. key and anchor are dereferenced
        // directly, so both must be non-null when this runs.
        int result = ((str.hashCode() * 31) + this.anchor.hashCode()) * 31;
        String str2 = this.inFolder;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    public String toString() {
        return "AppMenu(key=" + this.key + ", anchor=" + this.anchor + ", inFolder=" + this.inFolder + ")";
    }
}
