/*
 * Whether this app runs compiled, and the self-compile that fixes it. After the app updated
 * itself the system may leave it with an odex made without a profile (or none), which makes the
 * home screen slow; the app then asks the package service to compile it (UpdateUtils
 * .compileAndRead), once per installed version. The tries are kept in the "self_compile"
 * preferences: enabled (the user's switch), tried_version (version code of the last try) and
 * system_result (what the package service answered).
 */
package app.update

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.diagnostics.AppLogger
import java.io.File

object OdexState {
    /** The start-up probe ran (StartupTaskCoroutine 4); it runs once per process. */
    @JvmField @Volatile var checked: Boolean = false

    /** The application context, set by the start-up probe; the guard's timer reads it. */
    @JvmField @Volatile var context: Context? = null

    /** A self-compile of this version succeeded in this process. */
    @JvmField @Volatile var compiled: Boolean = false

    /** An odex without a profile below API 31: running uncompiled, the offer to compile applies. */
    @JvmField val compiledState: D.n0_2<Boolean> = D.n0_2(false)

    /** The offer to compile was shown to the user. */
    @JvmField val offered: D.n0_2<Boolean> = D.n0_2(false)

    /** A one-line summary for the settings page: odex size, profile, last result. */
    @JvmField val state: D.n0_2<String?> = D.n0_2(null)

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("self_compile", Context.MODE_PRIVATE)

    /** The odex the system made for the installed APK (oat/<isa>/base.odex beside it). */
    private fun odexFile(context: Context): File? {
        val apk = context.applicationInfo?.sourceDir ?: return null
        val isa = when (Build.SUPPORTED_ABIS.firstOrNull()) {
            "arm64-v8a" -> "arm64"
            "armeabi-v7a", "armeabi" -> "arm"
            "x86_64" -> "x86_64"
            "x86" -> "x86"
            else -> return null
        }
        return File(File(apk).parentFile, "oat/$isa/" + File(apk).nameWithoutExtension + ".odex")
    }

    @JvmStatic
    fun hasOdex(context: Context): Boolean = odexFile(context)?.isFile == true

    /** The odex size in bytes, or null when there is none. */
    @JvmStatic
    fun odexSize(context: Context): Long? = odexFile(context)?.takeIf { it.isFile }?.length()

    /** A reference or current ART profile of this package with content. */
    @JvmStatic
    fun hasProfile(context: Context): Boolean {
        val pkg = context.packageName
        return listOf("/data/misc/profiles/ref/$pkg/primary.prof", "/data/misc/profiles/cur/0/$pkg/primary.prof")
            .any { File(it).length() > 0L }
    }

    private fun installedVersion(context: Context): Long =
        runCatching { UpdateManager.versionCode(context.packageManager.getPackageInfo(context.packageName, 0)) }.getOrDefault(-1L)

    private fun due(context: Context): Boolean {
        val p = prefs(context)
        return p.getBoolean("enabled", true) && p.getLong("tried_version", 0L) != installedVersion(context)
    }

    /** Below API 31: compiled without a profile, switched on and not yet tried for this version. */
    @JvmStatic
    fun needsSelfCompile(context: Context): Boolean = due(context) && hasOdex(context) && !hasProfile(context)

    /** API 31 and up: no profile yet, switched on and not yet tried for this version. */
    @JvmStatic
    fun needsDexOpt(context: Context): Boolean = due(context) && !hasProfile(context)

    /**
     * Asks the package service to compile this app ("speed-profile" when [profileGuided], else
     * "speed") and records the try for this version.
     */
    @JvmStatic
    fun compileDex(context: Context, profileGuided: Boolean) {
        val mode = if (profileGuided) "speed-profile" else "speed"
        val result = runCatching { UpdateUtils.compileAndRead(context, mode) }
            .getOrElse { e -> "failed: ${e.javaClass.simpleName} ${e.message ?: ""}".trim() }
        prefs(context).edit()
            .putLong("tried_version", installedVersion(context))
            .putString("system_result", result)
            .apply()
        compiled = result.contains("Success")
        AppLogger.log("self compile ($mode): $result")
        refresh(context)
    }

    /** The user's switch for the self-compile; switching it off withdraws the offer. */
    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean("enabled", enabled).apply()
        if (!enabled) offered.value = false
        refresh(context)
    }

    /** Reads the files and preferences again into compiledState and state. */
    @JvmStatic
    fun refresh(context: Context) {
        val odex = hasOdex(context)
        val profile = hasProfile(context)
        compiledState.value = odex && !profile && Build.VERSION.SDK_INT < 31
        val size = odexSize(context)?.let { "${it / 1024} KB" } ?: "-"
        val last = prefs(context).getString("system_result", null)
        state.value = "odex $size, profile ${if (profile) "yes" else "no"}" + (last?.let { ", last: $it" } ?: "")
    }
}
