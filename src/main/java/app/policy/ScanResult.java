/*
 * Result of an app scan: the apps list, a LinkedHashMap named hashes and a HashMap named bytes.
 * All three are compared, hashed and printed as one unit, and toString labels the value Scanned.
 */
package app.policy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ScanResult {
    public final ArrayList apps;
    public final HashMap bytes;
    public final LinkedHashMap hashes;

    public ScanResult(ArrayList apps, LinkedHashMap hashes, HashMap bytes) {
        this.apps = apps;
        this.hashes = hashes;
        this.bytes = bytes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScanResult)) {
                return false;
            }
            ScanResult scanResult = (ScanResult) obj;
            if (!this.apps.equals(scanResult.apps) || !this.hashes.equals(scanResult.hashes) || !this.bytes.equals(scanResult.bytes)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // 31-fold over apps, then hashes, then bytes. Hash codes 1, 2 and 3 give (1 * 31 + 2) * 31
        // + 3 = 1026.
        return this.bytes.hashCode() + ((this.hashes.hashCode() + (this.apps.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Scanned(apps=");
        sb.append(this.apps);
        sb.append(", hashes=");
        sb.append(this.hashes);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(')');
        return sb.toString();
    }
}
