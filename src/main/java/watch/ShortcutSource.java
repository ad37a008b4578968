/*
 * The Kids-mode side of the guard. While Kids mode is on and set to block other apps, only the
 * apps the parent allowed may be in front; HomeGuardService asks isKeptAway for every activity
 * that comes up and, on true, records it with noteKeptAway and brings the Home back. The last
 * kept-away app is published in keptAway (app label and wall-clock time) for the home screen's
 * Kids notice. reload takes a fresh copy of the allowed list when the guard binds or the user
 * unlocks.
 */
package watch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.diagnostics.AppLogger;
import app.settings.DeviceState;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ShortcutSource {
    /** The app last kept away, as its label and the time it was sent back; null until then. */
    public static final MutableStateFlow<Pair<String, Long>> keptAway = StateFlowKt.MutableStateFlow(null);

    /** The allowed packages as of the last reload. */
    public static volatile Set<String> allowed = Collections.emptySet();

    private ShortcutSource() {
    }

    /** Takes a fresh copy of the allowed apps. */
    public static void reload(Context context) {
        Set<String> copy = new HashSet<>();
        try {
            Collection<?> apps = (Collection<?>) DeviceState.allowedApps();
            for (Object app : apps) {
                copy.add(String.valueOf(app));
            }
        } catch (Throwable e) {
            AppLogger.log("guard: could not read the Kids-mode allowed apps: " + e);
        }
        allowed = copy;
    }

    /**
     * True when Kids mode is active, enabled and blocking other apps, and packageName is neither
     * this app nor an allowed one. The live allowed list is read so a change from the phone
     * counts at once; the copy from reload is the fallback when that read fails.
     */
    public static boolean isKeptAway(Context context, String packageName) {
        if (packageName == null || packageName.equals(context.getPackageName())) {
            return false;
        }
        try {
            if (!DeviceState.isActive() || !DeviceState.isEnabled() || !DeviceState.blocksOthers()) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        Collection<?> apps;
        try {
            apps = (Collection<?>) DeviceState.allowedApps();
        } catch (Throwable e) {
            apps = allowed;
        }
        return !apps.contains(packageName);
    }

    /** Logs the keep-away and publishes the app's label for the home screen's notice. */
    public static void noteKeptAway(Context context, String packageName) {
        String label = packageName;
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
            CharSequence name = manager.getApplicationLabel(info);
            if (name != null && name.length() > 0) {
                label = name.toString();
            }
        } catch (Throwable e) {
            // an app without a readable label is named by its package
        }
        AppLogger.log("guard: Kids mode kept " + packageName + " away");
        keptAway.setValue(new Pair<>(label, System.currentTimeMillis()));
    }
}
