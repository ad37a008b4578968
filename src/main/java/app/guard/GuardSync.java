/*
 * Brings the guard in line with the Kids-mode settings after a parent changed them (extra time,
 * today's limit, the override): the guard's copy of the allowed apps is taken afresh, so the next
 * front check judges by the new settings.
 */
package app.guard;

import app.diagnostics.AppLogger;
import app.settings.AppSettings;

import watch.ShortcutSource;

public final class GuardSync {
    private GuardSync() {
    }

    public static void refresh() {
        ShortcutSource.reload(AppSettings.appContext);
        AppLogger.log("guard: Kids-mode settings changed; allowed apps reloaded");
    }
}
