/*
 * Stamps of the screen going off, and how to tell whether a saved stamp belongs to this boot.
 * A stamp is an elapsed-realtime value saved with its boot base (wall clock minus elapsed) and
 * the kernel's boot id; isSameBoot accepts it by boot id when both are known, else by a boot base
 * within 2 minutes. The guard reads them to tell a screen that just lit from one that stayed on.
 */
package app.diagnostics

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Process
import android.os.SystemClock
import app.orchard.tv.MainActivity
import java.io.File

object ScreenOffHelper {
    /** The kernel's id of this boot, or null where /proc does not give it. */
    @JvmField
    val bootId: Lazy<String?> = lazy {
        runCatching { File("/proc/sys/kernel/random/boot_id").readText(Charsets.UTF_8).trim() }
            .getOrNull()?.takeIf { it.isNotEmpty() }
    }

    /** Whether a stamp saved at elapsed [at] with [savedBootId] and [savedBoot] is of this boot. */
    @JvmStatic
    fun isSameBoot(at: Long, savedBootId: String?, savedBoot: Long): Boolean {
        if (at < 0L || at > SystemClock.elapsedRealtime()) return false
        val current = bootId.value
        if (savedBootId != null && current != null) return savedBootId == current
        val bootNow = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        return Math.abs(savedBoot - bootNow) <= 120_000L
    }

    /** Saves the screen-off stamp of the guard in the "system" preferences. */
    @JvmStatic
    fun onScreenOff(context: Context) {
        val elapsed = SystemClock.elapsedRealtime()
        context.getSharedPreferences("system", 0).edit()
            .putLong("screen_off_elapsed", elapsed)
            .putLong("screen_off_boot", System.currentTimeMillis() - elapsed)
            .putString("screen_off_boot_id", bootId.value)
            .apply()
    }

    /** The home screen's screen-off handling: the stamp, and the home screen marked locked. */
    @JvmStatic
    fun handleScreenOff(context: Context) {
        onScreenOff(context)
        MainActivity.screenLocked = true
    }

    /**
     * Whether the screen lit since this process started: a screen-off of this boot is saved and
     * the process came up after it (TVs kill apps in standby and start them again on wake).
     */
    @JvmStatic
    fun litRecently(prefs: SharedPreferences): Boolean {
        val offAt = prefs.getLong("screen_off_elapsed", -1L)
        if (offAt < 0L) return false
        if (!isSameBoot(offAt, prefs.getString("screen_off_boot_id", null), prefs.getLong("screen_off_boot", 0L))) {
            return false
        }
        if (Build.VERSION.SDK_INT < 24) return SystemClock.elapsedRealtime() - offAt < 60_000L
        return Process.getStartElapsedRealtime() >= offAt
    }
}
