/*
 * Ends the trial of key filtering with a mouse attached. When a mouse comes while keys are
 * filtered, HomeGuardService.refreshInputState saves guard_mouse_filter_at (wall clock) and
 * guard_mouse_filter_boot (boot base) and posts this 3 minutes later. If the guard is still
 * running then, the filter and the mouse got along, and the mark is removed. A mark that outlives
 * its boot (the TV was restarted during the trial) is what GuardStatus.mouseFilterAllowed reads
 * as "filtering breaks the mouse here".
 */
package watch;

import android.content.SharedPreferences;

public final class PackagePolicy implements Runnable {
    public final SharedPreferences prefs;
    /** The guard_mouse_filter_at value this trial wrote; a newer trial leaves its own mark alone. */
    public final long time;

    public PackagePolicy(SharedPreferences prefs, long time) {
        this.prefs = prefs;
        this.time = time;
    }

    @Override
    public void run() {
        if (prefs.getLong("guard_mouse_filter_at", -1L) == time) {
            prefs.edit().remove("guard_mouse_filter_at").remove("guard_mouse_filter_boot").apply();
        }
    }
}
