/*
 * The auto-update's download side. While auto-updates are on, a newer announced version is
 * downloaded into the update cache; the APK counts as ready only when it is signed like the
 * running app (matchesSignature) and its version code is at least 131032. A ready version is kept
 * under auto_ready and handed to the guard (UpdateManager.pendingVersion), which installs it while
 * Home is not in front (guard BackgroundTask 7); a rejected download is tried again 30 minutes
 * later (retryAt, elapsed realtime).
 */
package update

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.diagnostics.AppLogger
import app.update.UpdateManager
import java.io.File

object AutoUpdater {
    /** A version to download whatever the latest one is (null: the latest). */
    @JvmField @Volatile var forcedVersion: String? = null

    /** A download runs. */
    @JvmField @Volatile var downloading: Boolean = false

    /** The version being downloaded (null: none). */
    @JvmField @Volatile var currentDownload: String? = null

    /** No new download before this time (elapsed realtime). */
    @JvmField @Volatile var retryAt: Long = 0L

    /** The update preferences. */
    @JvmStatic
    val prefs: SharedPreferences
        get() = UpdateManager.prefs

    /** The version to download: the forced one, else the latest announced. */
    @JvmStatic
    fun targetVersion(): String? = forcedVersion ?: UpdateManager.getLatestVersion()

    /** Marks the update machinery busy (the update page's buttons wait). */
    @JvmStatic
    fun setBusy(value: Boolean) {
        UpdateManager.updateStarted = value
    }

    /** The folder downloads go to (the update cache). */
    @JvmStatic
    fun downloadDir(context: Context): File = UpdateManager.apkCacheFile(context).parentFile!!

    /** The package of an APK file, read quickly (no signatures); null when it is not one. */
    @JvmStatic
    fun peekPackageInfo(context: Context, apk: File): PackageInfo? =
        runCatching { context.packageManager.getPackageArchiveInfo(apk.path, 0) }.getOrNull()

    /** The package of an APK file, with its signing certificates when [withSignatures]. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadPackageInfo(context: Context, apk: File, withSignatures: Boolean): PackageInfo? {
        val flags = when {
            !withSignatures -> 0
            Build.VERSION.SDK_INT >= 28 -> PackageManager.GET_SIGNING_CERTIFICATES
            else -> PackageManager.GET_SIGNATURES
        }
        return runCatching { context.packageManager.getPackageArchiveInfo(apk.path, flags) }.getOrNull()
    }

    /** [info] is this app, signed with the running app's certificates. */
    @JvmStatic
    fun matchesSignature(context: Context, info: PackageInfo): Boolean =
        info.packageName == context.packageName && UpdateManager.signedLikeSelf(context, info)

    @JvmStatic
    fun versionCodeOf(info: PackageInfo): Long = UpdateManager.versionCode(info)

    /** [version] is downloaded and vetted: the guard may install it. */
    @JvmStatic
    fun markReady(version: String) {
        UpdateManager.setAutoReadyVersion(version)
    }

    /** Tells the guard that the auto-ready version waits for its install. */
    @JvmStatic
    fun notifyReady() {
        val version = UpdateManager.autoReadyVersion.value ?: return
        UpdateManager.pendingVersion = version
        AppLogger.log("auto update: $version ready for the guard")
    }
}
