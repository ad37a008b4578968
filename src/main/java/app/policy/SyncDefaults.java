/*
 * The plain successful SyncResult of a mode switch.
 */
package app.policy;

public final class SyncDefaults implements SyncResult {
    public static final SyncDefaults SUCCESS = new SyncDefaults();

    private SyncDefaults() {
    }

    public String toString() {
        return "Success";
    }
}
