/*
 * Opens a chosen app when the TV starts. It first resolves the app's launch intent and label, or
 * waits up to 30 s for it to appear. When no label is given and the device is offline, it waits up
 * to 20 s for a connection. It then saves boot timestamps to the "system" preferences, sets the
 * activity's lock fields and opens the intent. When preferEntry is set and a label is given, it
 * calls activity.initialize on the main thread 4 s later.
 */
package app.family

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.diagnostics.AppLogger
import app.diagnostics.ConnectionState
import app.diagnostics.DeviceStateHelper
import app.diagnostics.ScreenOffHelper
import app.diagnostics.awaitOnline
import app.orchard.tv.MainActivity
import kotlinx.coroutines.withTimeoutOrNull

class BootAppLauncher(
    private val activity: MainActivity,
    private val packageName: String?,
    private val label: String?,
    private val tag: String,
    private val preferEntry: Boolean,
) {
    /**
     * info is a Pair of the app's label and its launch intent. With a null packageName the direct
     * lookup is skipped. If nothing is found, it logs and returns before any preference or
     * activity state changes.
     */
    suspend fun launch() {
        // Fall back to waiting for the app to show up when it can't be resolved right away.
        val info = packageName?.let { resolveIntent(it) }
            ?: withTimeoutOrNull(30_000) { awaitLaunchTarget(label, activity, packageName) }
            ?: run {
                AppLogger.log("$tag: ${label ?: packageName} not listed; not opening it")
                return
            }

        if (label == null && DeviceStateHelper.get(activity).state == ConnectionState.Offline) {
            // The timeout result is ignored, so the app still opens if the device stays offline.
            withTimeoutOrNull(20_000) { awaitOnline(activity) }
        }

        AppLogger.log("$tag: opening ${info.first}, what the TV starts on")

        // Record when the boot app was opened, in several clocks.
        val prefs = activity.getSharedPreferences("system", Context.MODE_PRIVATE)
        // Wall time minus elapsed time gives the wall-clock time of boot. Elapsed minus uptime
        // gives the time spent in deep sleep since boot. commit() writes synchronously, so the
        // values are stored before the app opens.
        prefs.edit()
            .putLong("boot_open_elapsed", SystemClock.elapsedRealtime())
            .putLong("boot_open_boot", System.currentTimeMillis() - SystemClock.elapsedRealtime())
            .putLong("boot_open_asleep", SystemClock.elapsedRealtime() - SystemClock.uptimeMillis())
            .putString("boot_open_boot_id", ScreenOffHelper.bootId.value)
            .commit()

        MainActivity.screenLocked = true
        activity.screenOffTimeout = SystemClock.uptimeMillis()
        activity.openIntent(info.second)

        if (preferEntry && label != null) {
            // The main looper runs initialize on the UI thread. The posted call is not cancelled
            // if this coroutine is.
            Handler(Looper.getMainLooper())
                .postDelayed({ activity.initialize() }, 4_000)
        }
    }

    private fun resolveIntent(pkg: String): Pair<String, Intent>? {
        return try {
            // The TV (Leanback) launch intent is preferred, with the regular one as fallback. Any
            // Throwable, such as an unknown package in getApplicationInfo, yields null.
            val intent = activity.packageManager.getLeanbackLaunchIntentForPackage(pkg)
                ?: activity.packageManager.getLaunchIntentForPackage(pkg)
                ?: return null
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED,
            )
            Pair(
                activity.packageManager
                    .getApplicationLabel(activity.packageManager.getApplicationInfo(pkg, 0))
                    .toString(),
                intent,
            )
        } catch (_: Throwable) {
            null
        }
    }
}
