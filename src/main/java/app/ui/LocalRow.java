/*
 * Holds a single key string as an ItemSelection with value equality: two rows built from "a"
 * compare equal and share a hash, so duplicates collapse in sets and map keys.
 */
package app.ui;

import v3.Intrinsics;

public final class LocalRow implements ItemSelection {
    public final String key;

    public LocalRow(String str) {
        Intrinsics.e("key", str);
        this.key = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalRow)) {
            return false;
        }
        // areEqual compares the two keys with equals, so case matters.
        return Intrinsics.areEqual(this.key, ((LocalRow) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalRow(key=" + this.key + ")";
    }
}
