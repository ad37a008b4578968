/*
 * What the film wallpaper knows about this device's frame copies, kept in the "wallpaper_frames"
 * preferences: prepare (once per process) takes the application context and reads back a slow
 * surface copy noted for this build; isStuckBoot tells whether reading frames from the film file
 * got stuck earlier in this boot; hasTclExtractor whether the system's MP4 extractor is TCL's
 * (checked once per build fingerprint).
 */
package app.wallpaper

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import app.diagnostics.AppLogger
import java.io.File

object WallpaperDevice {
    /** The application context, set by the first prepare. */
    @JvmField
    @Volatile
    var appContext: Context? = null

    @Volatile
    private var stuckCached: Boolean? = null

    @Volatile
    private var tclCached: Boolean? = null

    @JvmStatic
    fun prepare(context: Context) {
        if (appContext != null) return
        val app = context.applicationContext
        appContext = app
        // A slow copy noted under this build's fingerprint holds until a system update.
        if (app.getSharedPreferences("wallpaper_frames", 0).getString("copy_slow_read", null) == Build.FINGERPRINT) {
            WallpaperFilm.copySlow = true
            WallpaperFilm.copyWorks = false
        }
    }

    /**
     * A stuck mark counts for the boot it was written in (boot_count, or the boot time in minutes
     * where there is no counter) and only with TCL's extractor; the answer is kept for the process.
     */
    @JvmStatic
    fun isStuckBoot(context: Context): Boolean {
        stuckCached?.let { return it }
        val prefs = context.getSharedPreferences("wallpaper_frames", 0)
        val bootCount = if (Build.VERSION.SDK_INT >= 24) {
            Settings.Global.getInt(context.contentResolver, "boot_count", -1)
        } else {
            -1
        }
        val boot = if (bootCount >= 0) bootCount.toLong() else -(System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 60000L
        val marked = prefs.getLong("stuck_boot", Long.MIN_VALUE) == boot && prefs.getInt("stuck_version", 0) >= 99
        var stuck = marked
        if (marked && !hasTclExtractor(context)) {
            prefs.edit().remove("stuck_boot").apply()
            AppLogger.log("wallpaper film file: a stuck mark from an earlier process dropped; read again")
            stuck = false
        }
        stuckCached = stuck
        return stuck
    }

    /**
     * True when no MP4 extractor library is found, or any found one is TCL's (a failed read counts
     * as TCL's); stored as "<fingerprint>|<answer>".
     */
    @JvmStatic
    fun hasTclExtractor(context: Context): Boolean {
        tclCached?.let { return it }
        val prefs = context.getSharedPreferences("wallpaper_frames", 0)
        val stored = prefs.getString("tcl_extractor", null)
        val result: Boolean
        if (stored != null && stored.substringBefore('|') == Build.FINGERPRINT) {
            result = stored.endsWith("|true")
        } else {
            val found = listOf("/apex/com.android.media/lib64", "/apex/com.android.media/lib", "/system/lib64", "/system/lib")
                .map { File(it, "extractors/libmp4extractor.so") }
                .filter { it.exists() }
            result = found.isEmpty() || found.any { runCatching { WallpaperFilm.containsTclExtractor(it) }.getOrDefault(true) }
            prefs.edit().putString("tcl_extractor", Build.FINGERPRINT + "|" + result).apply()
            val paths = found.joinToString()
            AppLogger.log("wallpaper film file: " + (if (paths.isEmpty()) "no MP4 extractor found" else paths) + ", TCL's extractor " + result)
        }
        tclCached = result
        return result
    }
}
